/*
 * Scroll listener that puts the my-comments swipe layout into load-more once the list stops
 * scrolling and cannot move any further down.
 */
package com.privevik.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

class MyCommentsScrollListener extends RecyclerView.OnScrollListener {
    final MyCommentsActivity activity;

    MyCommentsScrollListener(MyCommentsActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 停止滚动且已到底部时触发加载更多
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.swipeToLoadLayout.isLoadMoreEnabled()
                && !androidx.core.view.ViewCompat.canScrollVertically(recyclerView, 1)) {
            // This is only reached while load-more is enabled. Direction 1 means downward, so the
            // call fires only at the true bottom, never partway down the list.
            activity.swipeToLoadLayout.setLoadingMore(true);
        }
    }
}
