/*
 * Loads the next page of the ranking list when load-more fires.
 */
package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.presenter.RankingFragPresenter;

class RankingLoadMoreTask implements Runnable {
  final TabFragmentRanking fragment;

  RankingLoadMoreTask(final TabFragmentRanking fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // The number of items already shown becomes the offset for the next request. For example, with
    // 20 rows shown, loadRank receives 20.
    final int itemsCount = this.fragment.rankAdapter.getItemsCount();
    ((RankingFragPresenter) this.fragment.mPresenter).loadRank(false, itemsCount);
    // The loading-more flag is cleared as soon as loadRank returns, whatever the request's
    // outcome.
    this.fragment.swipeToLoadLayout.setLoadingMore(false);
  }
}
