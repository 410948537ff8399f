package com.privevik.mvp.presenter.comic.download;

import com.privevik.mvp.contract.comic.download.CommonService;
import com.privevik.mvp.contract.comic.download.DownloadListModule;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DownloadListPresenter from two constructor arguments, then sets the error handler field.
 */
public final class DownloadListPresenter_Factory implements Factory<DownloadListPresenter> {
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<DownloadListModule> downloadServiceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DownloadListPresenter_Factory(
        Provider<CommonService> commonServiceProvider,
        Provider<DownloadListModule> downloadServiceProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        this.commonServiceProvider = commonServiceProvider;
        this.downloadServiceProvider = downloadServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static DownloadListPresenter_Factory create(
        Provider<CommonService> commonServiceProvider,
        Provider<DownloadListModule> downloadServiceProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        return new DownloadListPresenter_Factory(commonServiceProvider, downloadServiceProvider, errorHandlerProvider);
    }

    @Override
    public DownloadListPresenter get() {
        // Each get() makes a new instance and calls every provider again.
        DownloadListPresenter instance =
            new DownloadListPresenter(
                commonServiceProvider.get(),
                downloadServiceProvider.get());
        // Field injection runs after construction, so the constructor cannot use errorHandler.
        DownloadListPresenter_MembersInjector.injectErrorHandler(
            instance, errorHandlerProvider.get());
        return instance;
    }
}
