/*
 * Footer for a SwipeRecyclerView that loads more data when tapped. The recycler view hands it a
 * LoadMoreListener through onWaitToLoadMore, and a click anywhere on the footer calls that
 * listener's onLoadMore. The loading, finish and error callbacks leave the footer unchanged.
 */
package com.privevik.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.privevik.mobile.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 自定义FooterView.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    /**
     * 加载更多的监听。
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;

    public DefineLoadMoreView(Context context) {
        super(context);
        // The layout is inflated without a parent, so its root loses its layout_ attributes and is
        // added with default LinearLayout params.
        View footer = LayoutInflater.from(context).inflate(R.layout.load_more_layout, null);
        addView(footer);

        setOnClickListener(this);
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
    }

    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
    }

    @Override
    public void onLoading() {
    }

    public void onLoadError(int errorCode, String errorMessage) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Until onWaitToLoadMore has run, the listener is null and taps do nothing.
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

}
