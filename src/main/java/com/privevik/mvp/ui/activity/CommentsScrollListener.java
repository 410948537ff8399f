/*
 * Scroll listener that switches the comments screen's swipe layout into load-more once the list
 * comes to rest at its bottom.
 */
package com.privevik.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

class CommentsScrollListener extends RecyclerView.OnScrollListener {
    final CommentsActivity activity;

    CommentsScrollListener(CommentsActivity target) {
        super();
        activity = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 停止滚动且已到底部时触发加载更多
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.swipeToLoadLayout.isLoadMoreEnabled()
                && !androidx.core.view.ViewCompat.canScrollVertically(recyclerView, 1)) {
            // Load-more must still be enabled, so nothing happens once it has been switched off.
            // Direction 1 in canScrollVertically means downward, so false means the list cannot
            // move any further down.
            activity.swipeToLoadLayout.setLoadingMore(true);
        }
    }
}
