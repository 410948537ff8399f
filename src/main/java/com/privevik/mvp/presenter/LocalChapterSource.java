/*
 * When subscribed, calls loadDownloadedFiles for chapterIndex of the presenter's comic and emits
 * the resulting file array.
 */
package com.privevik.mvp.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class LocalChapterSource implements ObservableOnSubscribe<File[]> {
    final ComicReadPresenter presenter;
    final int chapterIndex;

    LocalChapterSource(ComicReadPresenter c, int index) {
        presenter = c;
        chapterIndex = index;
    }

    @Override
    public void subscribe(ObservableEmitter<File[]> subscriber) throws Exception {
        File[] localFiles = presenter.loadDownloadedFiles(presenter.comicId, chapterIndex);
        // A null result becomes an error with no message, which routes the subscriber to its error
        // handler instead of the success path.
        if (localFiles != null) {
            subscriber.onNext(localFiles);
        } else {
            subscriber.onError(new Throwable());
        }
    }
}
