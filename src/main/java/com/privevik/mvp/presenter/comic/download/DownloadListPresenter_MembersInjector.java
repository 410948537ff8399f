package com.privevik.mvp.presenter.comic.download;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadListPresenter_MembersInjector
    implements b_2<DownloadListPresenter> {

    public static void injectErrorHandler(DownloadListPresenter instance, RxErrorHandler errorHandler) {
        // Assigns the field directly, which requires it to be visible within the package.
        instance.errorHandler = errorHandler;
    }
}
