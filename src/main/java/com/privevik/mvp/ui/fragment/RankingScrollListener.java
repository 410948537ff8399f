/*
 * Watches the ranking list's scrolling and turns on the swipe layout's loading-more state when the
 * user stops at the bottom.
 */
package com.privevik.mvp.ui.fragment;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

class RankingScrollListener extends RecyclerView.OnScrollListener {
  final TabFragmentRanking fragment;

  RankingScrollListener(final TabFragmentRanking fragment) {
    super();
    this.fragment = fragment;
  }

  // Starts loading more once scrolling stops and the list cannot scroll further down
  @Override
  public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
    // A newState of 0 is RecyclerView's idle state. The isLoadMoreEnabled check keeps this from
    // firing while load-more is switched off.
    if (newState == 0 && fragment.swipeToLoadLayout.isLoadMoreEnabled() && !ViewCompat.canScrollVertically(recyclerView, 1)) {
      this.fragment.swipeToLoadLayout.setLoadingMore(true);
    }
  }
}
