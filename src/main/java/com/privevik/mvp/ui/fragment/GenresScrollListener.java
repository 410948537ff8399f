/*
 * Sets the genres list's loading-more flag when scrolling stops at the bottom and the swipe layout
 * allows loading more.
 */
package com.privevik.mvp.ui.fragment;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

class GenresScrollListener extends RecyclerView.OnScrollListener {
    final TabFragmentGenres target;

    GenresScrollListener(TabFragmentGenres target1) {
        target = target1;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is SCROLL_STATE_IDLE; canScrollVertically with direction 1 is false only when
        // the list cannot move further down, so its end is showing.
        if(newState == 0 && target.swipeToLoadLayout.isLoadMoreEnabled() && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            target.swipeToLoadLayout.setLoadingMore(true);
        }
    }
}
