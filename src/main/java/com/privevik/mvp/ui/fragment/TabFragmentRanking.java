/*
 * Shows a ranked comic list in a RecyclerView, filled by RankingFragPresenter.loadRank and
 * delivered back through showComicThumbs. Pull-down refresh is handled by SwipeRefreshLayout,
 * which reloads with loadRank(true, 0). SwipeToLoadLayout handles only loading more, by posting
 * RankingLoadMoreTask. After each delivery, load-more stays enabled only while pages arrive full,
 * and hideComicThumbs stops both indicators.
 */
package com.privevik.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.presenter.RankingFragPresenter;
import com.privevik.mvp.ui.adapter.RankRecycleViewAdapter;
import app.contract.ComicThumbView;
import app.di.component.DaggerRankingFragComponent;
import app.di.component.TabRankingFragmentComponent;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentRanking extends BaseFragment<RankingFragPresenter> implements ComicThumbView,
        com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener {

    /**
     * Arguments are set to an empty Bundle, so callers get a fragment with a non-null arguments
     * object.
     */
    public static TabFragmentRanking newInstance() {
        TabFragmentRanking fragment = new TabFragmentRanking();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    /**
     * The list is replaced in initData before the adapter is built, so the adapter receives that
     * new list.
     */
    List comics = new ArrayList<>();
    RankRecycleViewAdapter rankAdapter;


    /**
     * Refresh is turned off on SwipeToLoadLayout, so its empty onRefresh is not triggered and
     * refreshing belongs to swipeRefreshLayout alone.
     */
    public void initRefreshLayout(){
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_tab_ranking, viewGroup, false);
    }

    /**
     * The layout manager and adapter are attached before the first loadRank, so delivered items
     * have a list to land in.
     */
    @Override
    public void initData(Bundle bundle){
        comics = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(),LinearLayoutManager.VERTICAL, false));
        rankAdapter = new RankRecycleViewAdapter<ComicThumb>(this.getActivity(), comics, new RankingComicClickListener(this));
        recyclerView.setAdapter(rankAdapter);
        recyclerView.setOnScrollListener(new RankingScrollListener(this));
        mPresenter.loadRank(true, 0);
        swipeRefreshLayout.setOnRefreshListener(()->mPresenter.loadRank(true, 0));

        initRefreshLayout();
      }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        TabRankingFragmentComponent.TabRankingFragmentComponentBuilder rankingFragComponentBuilder = DaggerRankingFragComponent.builder();
        rankingFragComponentBuilder.setAppComponent(appComponent);
        rankingFragComponentBuilder.setModule(this);
        TabRankingFragmentComponent component = rankingFragComponentBuilder.build();
        component.inject(this);
    }

    /**
     * With flush, a full first page is 20 items, otherwise 10. For example, a flush delivery of 15
     * items fails 15 >= 20 and disables load-more, while an appended page of 10 keeps it on.
     */
    @Override
    public void showComicThumbs(boolean flush, ArrayList<ComicThumb> comicThumbs) {
        rankAdapter.setItems(flush, comicThumbs);
        int size = flush ? 20 : 10;
        boolean canLoadMore = comicThumbs.size() >= size;
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setLoadMoreEnabled(canLoadMore);
    }

    @Override
    public void hideComicThumbs() {
        swipeRefreshLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new RankingLoadMoreTask(this), 100);
    }

}
