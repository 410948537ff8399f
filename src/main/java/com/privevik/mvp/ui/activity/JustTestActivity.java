package com.privevik.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Test screen for the swipe layout: a click starts a refresh; a refresh or a load-more ends by
 * itself after two seconds. It has no injection and no data.
 */
public class JustTestActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Empty: nothing is injected, and the screen uses no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_just_test;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.tvTest)
    public void onClick(View view) {
        // A tap starts a refresh just as a pull would.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Posted on the layout, so the stop runs on the main thread two seconds later.
        swipeToLoadLayout.postDelayed(new JustTestRefreshRunnable(this), 2000);
    }

    @Override
    public void onLoadMore() {
        // Same two-second delay as refresh, through a separate runnable.
        swipeToLoadLayout.postDelayed(new JustTestLoadingStopRunnable(this), 2000);
    }
}
