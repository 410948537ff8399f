/*
 * If reading the current chapter from local files fails, this calls loadChapterPages for the same
 * comic and currentPage instead.
 */
package com.privevik.mvp.presenter;

import io.reactivex.functions.Consumer;

class LocalCurrentChapterErrorConsumer implements Consumer<Throwable> {
    final ComicReadPresenter presenter;

    LocalCurrentChapterErrorConsumer(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.loadChapterPages(presenter.comicId, presenter.currentPage);
    }
}
