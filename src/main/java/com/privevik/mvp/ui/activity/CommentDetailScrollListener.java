/*
 * Starts loading the next page when scrolling stops at the bottom: if load-more is enabled and the
 * list can't scroll further down (direction 1), it puts the layout into its loading-more state.
 */
package com.privevik.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

class CommentDetailScrollListener extends RecyclerView.OnScrollListener {
  final CommentDetailActivity activity;

  CommentDetailScrollListener(CommentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.swipeToLoadLayout.isLoadMoreEnabled() && !androidx.core.view.ViewCompat.canScrollVertically(recyclerView, 1)) {
      activity.swipeToLoadLayout.setLoadingMore(true);
    }
  }
}
