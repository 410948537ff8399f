/*
 * When subscribed, reads the downloaded files for chapter currentPage + 1 of the presenter's comic
 * and emits them.
 */
package com.privevik.mvp.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class LocalNextChapterFileSource implements ObservableOnSubscribe<File[]> {
    final ComicReadPresenter presenter;

    LocalNextChapterFileSource(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void subscribe(ObservableEmitter<File[]> subscriber) throws Exception {
        File[] localFiles = presenter.loadDownloadedFiles(presenter.comicId, presenter.currentPage + 1);
        // A null array becomes an error with no message. For example, with currentPage 4 and
        // nothing stored for chapter 5, the error path runs.
        if (localFiles != null) {
            subscriber.onNext(localFiles);
        } else {
            subscriber.onError(new Throwable());
        }
    }
}
