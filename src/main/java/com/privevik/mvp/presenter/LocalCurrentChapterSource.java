/*
 * When subscribed, reads the downloaded files for the presenter's comic at currentPage through
 * loadDownloadedFiles and emits them.
 */
package com.privevik.mvp.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class LocalCurrentChapterSource implements ObservableOnSubscribe<File[]> {
    final ComicReadPresenter presenter;

    LocalCurrentChapterSource(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void subscribe(ObservableEmitter<File[]> subscriber) throws Exception {
        File[] localFiles = presenter.loadDownloadedFiles(presenter.comicId, presenter.currentPage);
        // A null array becomes an error with no message, so the subscriber's error handler runs
        // instead of its success handler.
        if (localFiles != null) {
            subscriber.onNext(localFiles);
        } else {
            subscriber.onError(new Throwable());
        }
    }
}
