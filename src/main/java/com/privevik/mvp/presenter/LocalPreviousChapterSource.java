/*
 * On subscription, reads the downloaded files for chapter currentPage - 1 of the presenter's comic
 * and emits them.
 */
package com.privevik.mvp.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class LocalPreviousChapterSource implements ObservableOnSubscribe<File[]> {
    final ComicReadPresenter presenter;

    LocalPreviousChapterSource(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void subscribe(ObservableEmitter<File[]> subscriber) throws Exception {
        // No lower bound is applied here. With currentPage 0, it requests chapter -1.
        File[] localFiles = presenter.loadDownloadedFiles(presenter.comicId, presenter.currentPage - 1);
        // A null array becomes an error with no message, which sends the subscriber down its error
        // path.
        if (localFiles != null) {
            subscriber.onNext(localFiles);
        } else {
            subscriber.onError(new Throwable());
        }
    }
}
