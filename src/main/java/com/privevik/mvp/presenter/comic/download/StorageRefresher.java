/*
 * Shows download storage figures on the list screen and keeps them current. Each run reads the
 * available space and the size of the app root directory, formats both, and passes the total and
 * then the available space to the view's setStorageText. It then posts itself again on the
 * presenter's handler.
 */
package com.privevik.mvp.presenter.comic.download;

import com.privevik.app.storage.StorageUtils;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.utils.FormatUtils;

import app.mvp.ui.contract.comic.download.DownloadListModule;

import java.io.File;

class StorageRefresher implements Runnable {
    final DownloadListPresenter presenter;

    StorageRefresher(DownloadListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        long available = StorageUtils.getAvailableSpace();
        long total = StorageUtils.getDirSize(new File(DownloadPaths.appRoot));
        ((DownloadListModule) presenter.mRootView).setStorageText(
            FormatUtils.formatSize(total),
            FormatUtils.formatSize(available)
        );
        // Reposting after the view update makes the next run start about one second after this
        // one. The loop keeps repeating until this Runnable is removed from the handler.
        presenter.handler.postDelayed(this, 1000L);
    }
}
