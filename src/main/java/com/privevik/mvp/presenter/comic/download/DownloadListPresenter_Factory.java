/*
 * Builds DownloadListPresenter instances for Dagger. Each get() asks the first two providers for a
 * model and a view and passes them to the constructor. It then sets the error handler through
 * DownloadListPresenter_MembersInjector before returning. The providers are stored and not
 * resolved in advance, so every call asks each provider again.
 */
package com.privevik.mvp.presenter.comic.download;

import app.mvp.ui.contract.comic.download.DownloadListModel;
import app.mvp.ui.contract.comic.download.DownloadListModule;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadListPresenter_Factory implements Factory<DownloadListPresenter> {
    private final Provider<DownloadListModel> commonServiceProvider;
    private final Provider<DownloadListModule> downloadServiceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DownloadListPresenter_Factory(
        Provider<DownloadListModel> commonServiceProvider,
        Provider<DownloadListModule> downloadServiceProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        this.commonServiceProvider = commonServiceProvider;
        this.downloadServiceProvider = downloadServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static DownloadListPresenter_Factory create(
        Provider<DownloadListModel> commonServiceProvider,
        Provider<DownloadListModule> downloadServiceProvider,
        Provider<RxErrorHandler> errorHandlerProvider) {
        return new DownloadListPresenter_Factory(commonServiceProvider, downloadServiceProvider, errorHandlerProvider);
    }

    @Override
    public DownloadListPresenter get() {
        DownloadListPresenter instance =
            new DownloadListPresenter(
                commonServiceProvider.get(),
                downloadServiceProvider.get());
        // The error handler is assigned only after the constructor returns, so code in the
        // constructor runs before this factory has set it.
        DownloadListPresenter_MembersInjector.injectErrorHandler(
            instance, errorHandlerProvider.get());
        return instance;
    }
}
