/*
 * Sets the error handler on a DownloadListPresenter after it is constructed. injectMembers fetches
 * a value from the provider on every call. The static injectErrorHandler takes a value that is
 * already resolved, which is how DownloadListPresenter_Factory uses it.
 */
package com.privevik.mvp.presenter.comic.download;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadListPresenter_MembersInjector
    implements MembersInjector<DownloadListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DownloadListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(DownloadListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Writes the field directly, so this class depends on that field being visible within the
     * package.
     */
    public static void injectErrorHandler(DownloadListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
