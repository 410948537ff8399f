/*
 * When scrolling stops at the bottom of the message list, turns on load-more for the swipe layout,
 * provided that load-more is enabled.
 */
package com.privevik.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

class MyMessageScrollListener extends RecyclerView.OnScrollListener {
    final MyMessageActivity activity;

    MyMessageScrollListener(MyMessageActivity myMessageActivity) {
        this.activity = myMessageActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 means the list is idle, and a false result from canScrollVertically with
        // direction 1 means the list cannot move further down.
        if (newState == 0 && this.activity.swipeToLoadLayout.isLoadMoreEnabled() && !androidx.core.view.ViewCompat.canScrollVertically(recyclerView, 1)) {
            this.activity.swipeToLoadLayout.setLoadingMore(true);
        }
    }
}
