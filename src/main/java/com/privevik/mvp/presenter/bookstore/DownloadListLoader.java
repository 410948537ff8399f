/*
 * Callable that loads every comic held by the DownloadManager singleton, for deferred sources such
 * as Flowable.fromCallable. The shared INSTANCE holds no state.
 */
package com.privevik.mvp.presenter.bookstore;

import com.privevik.app.downloader.DownloadManager;
import com.privevik.mvp.model.ComicInfo;

import java.util.List;
import java.util.concurrent.Callable;

final class DownloadListLoader implements Callable<List<ComicInfo>> {
    /**
     * INSTANCE
     */
    final public static DownloadListLoader INSTANCE = new DownloadListLoader();


    @Override
    public final List<ComicInfo> call() {
        return DownloadManager.getInstance().getAllComics();
    }
}
