/*
 * If reading the previous chapter from local files fails, this calls loadChapterPages for
 * currentPage - 1 of the same comic.
 */
package com.privevik.mvp.presenter;

import io.reactivex.functions.Consumer;

class LocalPreviousChapterErrorConsumer implements Consumer<Throwable> {
    final ComicReadPresenter presenter;

    LocalPreviousChapterErrorConsumer(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.loadChapterPages(presenter.comicId, presenter.currentPage - 1);
    }
}
