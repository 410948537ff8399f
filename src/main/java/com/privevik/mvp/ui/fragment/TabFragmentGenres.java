/*
 * Shows a paged list filtered by one of six genre tags and sorted by one of two orders, backed by
 * an injected GenresFragPresenter. The fragment keeps no filter state of its own. Tag and sort
 * clicks go to the presenter, and refreshThumbs and applySortType read selectedGenre and sortType
 * back from it to restyle the buttons and reload the first page. Results arrive through
 * showThumbs, which replaces or appends items and decides whether load-more stays on. hideThumbs
 * stops both loading indicators.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.ComicThumbListView;
import app.di.component.DaggerGenresFragComponent;
import app.di.component.GenresFragComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.presenter.GenresFragPresenter;
import com.privevik.mvp.ui.adapter.GenresRecycleViewAdapter;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentGenres extends BaseFragment<GenresFragPresenter>
    implements OnRefreshListener, OnLoadMoreListener, ComicThumbListView {

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.swipe_target)
  RecyclerView recyclerView;
  @BindView(R.id.tvHot)
  TextView tvHot;
  @BindView(R.id.tvNew)
  TextView tvNew;
  @BindView(R.id.llChannelTags)
  LinearLayout llChannelTags;
  @BindView(R.id.tvChannleTag0)
  TextView tvChannleTag0;
  @BindView(R.id.tvChannleTag1)
  TextView tvChannleTag1;
  @BindView(R.id.tvChannleTag2)
  TextView tvChannleTag2;
  @BindView(R.id.tvChannleTag3)
  TextView tvChannleTag3;
  @BindView(R.id.tvChannleTag4)
  TextView tvChannleTag4;
  @BindView(R.id.tvChannleTag5)
  TextView tvChannleTag5;
  @BindView(R.id.llGenresHeader)
  LinearLayout llGenresHeader;

  GenresRecycleViewAdapter genresAdapter;

  /**
   * Tag views in genre-index order, so position i matches index i in mPresenter.genreNameIds and
   * selectedGenre.
   */
  ArrayList<TextView> tagViews = new ArrayList<>();
  List genreItems = new ArrayList();

  public static TabFragmentGenres newInstance() {
    TabFragmentGenres fragment = new TabFragmentGenres();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_tab_genres, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // initTagViews runs first and ends with refreshThumbs, which requests the first page, so the
    // first load starts from the tag setup.
    initTagViews();
    initRecyclerView();
    initGenresSwipeLayout();
    swipeRefreshLayout.setOnRefreshListener(() -> {
      mPresenter.loadGenres(true, 0);
    });
  }

  @Override
  public void applySortType() {
    // sortType 1 highlights tvHot and 2 highlights tvNew. Any other value leaves both buttons in
    // the dimmed color.
    boolean isHot = mPresenter.sortType == 1;
    tvHot.setTextColor(getContext().getResources()
        .getColor(isHot ? R.color.txt_light : R.color.txt_black_50_1f));
    tvNew.setTextColor(getContext().getResources()
        .getColor(mPresenter.sortType != 2 ? R.color.txt_black_50_1f : R.color.txt_light));
    // The list reloads from the first page in the new order.
    mPresenter.loadGenres(true, 0);
  }

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    GenresFragComponent.Builder builder = DaggerGenresFragComponent.builder();
    builder.appComponent(appComponent);
    // Passing the fragment as the module lets the component give the presenter this view;
    // mPresenter must be set before initData reads it.
    builder.module(this);
    builder.build().inject(this);
  }

  public void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    genresAdapter = new GenresRecycleViewAdapter(getActivity(), genreItems, new GenresItemClickListener(this));
    recyclerView.setAdapter(genresAdapter);
    // GenresScrollListener receives scroll events for the list.
    recyclerView.setOnScrollListener(new GenresScrollListener(this));
  }

  public void initTagViews() {
    // genreNameIds must hold at least six string resource ids, one for each tag view.
    tvChannleTag0.setText(getString(mPresenter.genreNameIds[0]));
    tvChannleTag1.setText(getString(mPresenter.genreNameIds[1]));
    tvChannleTag2.setText(getString(mPresenter.genreNameIds[2]));
    tvChannleTag3.setText(getString(mPresenter.genreNameIds[3]));
    tvChannleTag4.setText(getString(mPresenter.genreNameIds[4]));
    tvChannleTag5.setText(getString(mPresenter.genreNameIds[5]));
    tagViews.add(tvChannleTag0);
    tagViews.add(tvChannleTag1);
    tagViews.add(tvChannleTag2);
    tagViews.add(tvChannleTag3);
    tagViews.add(tvChannleTag4);
    tagViews.add(tvChannleTag5);
    refreshThumbs();
  }

  public void initGenresSwipeLayout() {
    // Load-more starts off and is turned on only by showThumbs once a full page arrives.
    // SwipeToLoadLayout's refresh stays off because SwipeRefreshLayout handles it.
    swipeToLoadLayout.setLoadMoreEnabled(false);
    swipeToLoadLayout.setRefreshEnabled(false);
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
  }

  @OnClick({
      R.id.tvChannleTag0, R.id.tvChannleTag1, R.id.tvChannleTag2, R.id.tvChannleTag3, R.id.tvChannleTag4,
      R.id.tvChannleTag5, R.id.tvHot, R.id.tvNew
  })
  public void onClicked(View view) {
    // Tag ids map to genre indices 0 to 5 in tagViews order. tvHot selects sort type 1 and tvNew
    // sort type 2, the values applySortType checks.
    switch (view.getId()) {
      case R.id.tvChannleTag0:
        mPresenter.selectGenre(0);
        break;
      case R.id.tvChannleTag1:
        mPresenter.selectGenre(1);
        break;
      case R.id.tvChannleTag2:
        mPresenter.selectGenre(2);
        break;
      case R.id.tvChannleTag3:
        mPresenter.selectGenre(3);
        break;
      case R.id.tvChannleTag4:
        mPresenter.selectGenre(4);
        break;
      case R.id.tvChannleTag5:
        mPresenter.selectGenre(5);
        break;
      case R.id.tvHot:
        mPresenter.selectSortType(1);
        break;
      case R.id.tvNew:
        mPresenter.selectSortType(2);
        break;
      default:
        break;
    }
  }

  @Override
  public void onLoadMore() {
    // The next page is requested through GenresLoadRunnable, posted on the layout 100 ms later.
    swipeToLoadLayout.postDelayed(new GenresLoadRunnable(this), 100);
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void refreshThumbs() {
    // Example: with selectedGenre 2, tag 2 gets the selected shape and white text, and the other
    // five get the unselected shape and dimmed text.
    for (int i = 0; i < tagViews.size(); i++) {
      tagViews.get(i).setBackgroundResource((i == mPresenter.selectedGenre) ? R.drawable.shape_btn_selected
          : R.drawable.shape_btn_unselected);
      tagViews.get(i).setTextColor(getContext().getResources()
          .getColor(i == mPresenter.selectedGenre ? R.color.white : R.color.txt_black_50_1f));
    }
    // Any change of genre highlight also reloads the list from the first page.
    mPresenter.loadGenres(true, 0);
  }

  @Override
  public void showThumbs(boolean skeep, ArrayList<ComicThumb> items) {
    genresAdapter.replaceData(skeep, items);
    // A first page (skeep true) is expected to hold 20 items and a later one 10. Example: 20 items
    // on a first page keeps load-more on, and 8 on a later page turns it off.
    int limit = skeep ? 20 : 10;
    boolean haveMore = items.size() >= limit;

    swipeToLoadLayout.setLoadingMore(false);
    swipeToLoadLayout.setLoadMoreEnabled(haveMore);
    if (skeep) {
      // After a first-page load the list jumps back to the top, so a new filter or order is not
      // shown at the old scroll offset.
      recyclerView.scrollToPosition(0);
    }
  }

  @Override
  public void showThumbsLoading() {
  }

  @Override
  public void hideThumbs() {
    // Called when a load finishes without showThumbs, so neither spinner is left running.
    swipeRefreshLayout.setRefreshing(false);
    swipeToLoadLayout.setLoadingMore(false);
  }
}
