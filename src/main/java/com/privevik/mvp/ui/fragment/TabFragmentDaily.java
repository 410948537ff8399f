/*
 * Shows a paged list of daily items and loads it through an injected DailyFragPresenter.
 * setupFragmentComponent must inject mPresenter before initData, which builds the adapter and
 * requests the first page at once. Pull-to-refresh on SwipeRefreshLayout reloads the first page.
 * SwipeToLoadLayout is used only for loading more pages, with its own refresh turned off. The
 * presenter answers through showDailyComics or hideDailyComics, which also reset both loading
 * indicators.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.DailyComicsView;
import app.di.component.DaggerDailyFragComponent;
import app.di.component.DailyFragComponent;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicDailyItem;
import com.privevik.mvp.presenter.DailyFragPresenter;
import com.privevik.mvp.ui.adapter.DailyRecycleViewAdapter;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentDaily extends BaseFragment<DailyFragPresenter>
    implements OnRefreshListener, OnLoadMoreListener, DailyComicsView {

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;

  DailyRecycleViewAdapter dailyAdapter;

  /**
   * Replaced with a fresh list in initData, and that new list is the one handed to the adapter.
   */
  List dailyItems = new ArrayList();

  public static TabFragmentDaily newInstance() {
    TabFragmentDaily fragment = new TabFragmentDaily();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_tab_daily, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    dailyItems = new ArrayList<>();

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    dailyAdapter = new DailyRecycleViewAdapter(getActivity(), dailyItems, new DailyItemClickListener(this));
    recyclerView.setAdapter(dailyAdapter);

    // First request on start: skeep true with 0, the same call that pull-to-refresh makes.
    mPresenter.loadDailyUpdates(true, 0);

    swipeRefreshLayout.setOnRefreshListener(() -> {
      mPresenter.loadDailyUpdates(true, 0);
    });
    initSwipeLayout();
    recyclerView.setOnScrollListener(new DailyScrollListener(this));
  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DailyFragComponent.Builder builder = DaggerDailyFragComponent.builder();
    builder.appComponent(appComponent);
    // The fragment itself is passed as the module, so the component can hand this view to the
    // presenter it injects.
    builder.module(this);
    builder.build().inject(this);
  }

  @Override
  public void onRefresh() {
  }

  public void initSwipeLayout() {
    swipeToLoadLayout.setLoadMoreEnabled(true);
    // Refresh is disabled here because SwipeRefreshLayout already handles it, which leaves
    // onRefresh empty.
    swipeToLoadLayout.setRefreshEnabled(false);
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
  }

  @Override
  public void showDailyComics(boolean skeep, ArrayList<ComicDailyItem> items) {
    dailyAdapter.refreshItems(skeep, items);
    // A first page (skeep true) is expected to hold 20 items and a later one 10. Example: 20 items
    // on a first page keeps load-more on, 19 turns it off, and 10 on a later page keeps it on.
    int limit = skeep ? 20 : 10;
    boolean haveMore = items.size() >= limit;

    swipeToLoadLayout.setLoadingMore(false);
    swipeToLoadLayout.setLoadMoreEnabled(haveMore);

    if (skeep) {
      recyclerView.scrollToPosition(0);
    }
  }

  @Override
  public void hideDailyComics() {
    swipeRefreshLayout.setRefreshing(false);
    swipeToLoadLayout.setLoadingMore(false);
  }

  @Override
  public void onLoadMore() {
    // The next page is requested through DailyLoadRunnable, posted on the layout 100 ms later.
    swipeToLoadLayout.postDelayed(new DailyLoadRunnable(this), 100);
  }
}
