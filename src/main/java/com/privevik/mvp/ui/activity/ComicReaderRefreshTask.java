/*
 * Stops the swipe layout's refresh indicator and then asks the presenter to load the previous
 * chapter.
 */
package com.privevik.mvp.ui.activity;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mvp.presenter.ComicReadPresenter;

class ComicReaderRefreshTask implements Runnable {
    final ComicReaderActivity activity;

    ComicReaderRefreshTask(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    public void run() {
        SwipeToLoadLayout swipeToLoadLayout = this.activity.swipeToLoadLayout;
        // If the layout is null, the indicator step is skipped, and the previous-chapter load
        // still runs.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
        ((ComicReadPresenter) this.activity.mPresenter).loadPreviousChapter();
    }
}
