/*
 * Runs one load-more step for the daily tab: it requests more updates from the presenter, then
 * clears the layout's loading-more flag.
 */
package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.presenter.DailyFragPresenter;

class DailyLoadRunnable implements Runnable {
    final TabFragmentDaily target;

    DailyLoadRunnable(TabFragmentDaily target1) {
        target = target1;
    }

    @Override
    public void run() {
        int comicCount = target.dailyAdapter.getComicCount();
        ((DailyFragPresenter) target.mPresenter).loadDailyUpdates(false, comicCount);
        // The flag is reset right after the request call returns, so DailyScrollListener can set
        // it again on a later scroll to the bottom.
        target.swipeToLoadLayout.setLoadingMore(false);
    }
}
