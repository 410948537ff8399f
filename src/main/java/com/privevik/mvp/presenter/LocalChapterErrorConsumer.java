/*
 * When reading the local copy of chapterIndex fails, this calls loadChapterPages for the same
 * comic and index instead.
 */
package com.privevik.mvp.presenter;

import io.reactivex.functions.Consumer;

class LocalChapterErrorConsumer implements Consumer<Throwable> {
    final ComicReadPresenter presenter;
    final int chapterIndex;

    LocalChapterErrorConsumer(ComicReadPresenter c, int index) {
        presenter = c;
        chapterIndex = index;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.loadChapterPages(presenter.comicId, chapterIndex);
    }
}
