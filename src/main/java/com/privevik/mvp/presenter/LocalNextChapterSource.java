/*
 * On subscription, reads the downloaded files for chapter currentPage + 1 of the presenter's comic
 * and emits them.
 */
package com.privevik.mvp.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class LocalNextChapterSource implements ObservableOnSubscribe<File[]> {
    final ComicReadPresenter presenter;

    LocalNextChapterSource(ComicReadPresenter c) {
        this.presenter = c;
    }

    @Override
    public void subscribe(ObservableEmitter<File[]> subscriber) throws Exception {
        File[] localFiles = presenter.loadDownloadedFiles(presenter.comicId, presenter.currentPage + 1);
        // A null array means no local copy was found. It becomes an error with no message, and the
        // subscriber's error handler receives it.
        if (localFiles != null) {
            subscriber.onNext(localFiles);
        } else {
            subscriber.onError(new Throwable());
        }
    }
}
