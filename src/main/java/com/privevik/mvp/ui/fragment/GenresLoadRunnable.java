/*
 * Runs one load-more step for the genres tab: it requests more genre data from the presenter, then
 * clears the layout's loading-more flag.
 */
package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.presenter.GenresFragPresenter;

class GenresLoadRunnable implements Runnable {
    final TabFragmentGenres target;

    GenresLoadRunnable(TabFragmentGenres target1) {
        target = target1;
    }

    @Override
    public void run() {
        int dataSize = target.genresAdapter.getDataSize();
        ((GenresFragPresenter) target.mPresenter).loadGenres(false, dataSize);
        // The flag is reset right after the request call returns, so GenresScrollListener can set
        // it again on a later scroll to the bottom.
        target.swipeToLoadLayout.setLoadingMore(false);
    }
}
