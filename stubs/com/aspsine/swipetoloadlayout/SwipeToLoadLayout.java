// Replaces com.aspsine.swipetoloadlayout.SwipeToLoadLayout (not served): a layout around a target
// view, with an optional header before it and footer after it (three children: header, target,
// footer). setRefreshing(true) and setLoadingMore(true) show the header or footer and call the
// refresh or load-more listener, when that action is enabled; false hides them again.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private View header;
    private View footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 3) {
            header = getChildAt(0);
            footer = getChildAt(2);
            ((LayoutParams) header.getLayoutParams()).gravity = Gravity.TOP;
            ((LayoutParams) footer.getLayoutParams()).gravity = Gravity.BOTTOM;
            header.setVisibility(GONE);
            footer.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || (refreshing && !refreshEnabled)) {
            return;
        }
        this.refreshing = refreshing;
        show(header, refreshing);
        if (refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || (loadingMore && !loadMoreEnabled)) {
            return;
        }
        this.loadingMore = loadingMore;
        show(footer, loadingMore);
        if (loadingMore && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
