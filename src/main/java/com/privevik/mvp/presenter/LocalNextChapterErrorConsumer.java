/*
 * If reading the next chapter from local files fails, this calls loadChapterPages for the same
 * comic at currentPage + 1. currentPage itself is left unchanged.
 */
package com.privevik.mvp.presenter;

import io.reactivex.functions.Consumer;

class LocalNextChapterErrorConsumer implements Consumer<Throwable> {
    final ComicReadPresenter presenter;

    LocalNextChapterErrorConsumer(ComicReadPresenter c) {
        this.presenter = c;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.loadChapterPages(presenter.comicId, presenter.currentPage + 1);
    }
}
