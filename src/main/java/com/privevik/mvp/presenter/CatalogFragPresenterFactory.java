/*
 * Creates a CatalogFragPresenter on every get() call from a ChapterListModel and a
 * ChapterListView. It then assigns the error handler, app manager and application through the
 * static setters of CatalogFragPresenterMembersInjector. The providers are stored at construction
 * and read on each call, so each presenter gets whatever they yield at that moment. create() is a
 * static shortcut to the constructor.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ChapterListView;
import app.contract.ChapterListModel;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CatalogFragPresenterFactory implements Factory<CatalogFragPresenter> {
    private final Provider<ChapterListModel> modelProvider;
    private final Provider<ChapterListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public CatalogFragPresenterFactory(Provider<ChapterListModel> modelProvider, Provider<ChapterListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CatalogFragPresenterFactory create(Provider<ChapterListModel> modelProvider, Provider<ChapterListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new CatalogFragPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    @Override
    public CatalogFragPresenter get() {
        // The three assignments after construction go through CatalogFragPresenterMembersInjector
        // rather than a setter on the presenter, so renaming that class or any of its three
        // setters has to be mirrored here.
        CatalogFragPresenter catalogFragPresenter = new CatalogFragPresenter(this.modelProvider.get(), this.viewProvider.get());
        CatalogFragPresenterMembersInjector.injectErrorHandler(catalogFragPresenter, this.errorHandlerProvider.get());
        CatalogFragPresenterMembersInjector.injectAppManager(catalogFragPresenter, this.appManagerProvider.get());
        CatalogFragPresenterMembersInjector.injectApplication(catalogFragPresenter, this.applicationProvider.get());
        return catalogFragPresenter;
    }
}
