/*
 * When reading the next chapter from local files fails, this calls loadChapterPages for
 * currentPage + 1 of the same comic. currentPage itself is not advanced.
 */
package com.privevik.mvp.presenter;

import io.reactivex.functions.Consumer;

class LocalNextFallbackErrorConsumer implements Consumer<Throwable> {
    final ComicReadPresenter presenter;

    LocalNextFallbackErrorConsumer(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.loadChapterPages(presenter.comicId, presenter.currentPage + 1);
    }
}
