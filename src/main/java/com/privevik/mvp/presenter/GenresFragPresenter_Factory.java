package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ComicThumbListView;
import app.contract.FilteredComicsModel;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for GenresFragPresenter; the model and view go through the constructor, the other
 * three through field injection.
 */
public final class GenresFragPresenter_Factory implements Factory<GenresFragPresenter> {
    private final a_2<AppManager> appManagerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<FilteredComicsModel> modelProvider;
    private final a_2<ComicThumbListView> viewProvider;

    /**
     * The argument order is model, view, error handler, app manager, application and must match
     * the caller of create.
     */
    public GenresFragPresenter_Factory(a_2<FilteredComicsModel> provider, a_2<ComicThumbListView> provider2, a_2<RxErrorHandler> provider3, a_2<AppManager> provider4, a_2<Application> provider5) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.appManagerProvider = provider4;
        this.applicationProvider = provider5;
    }

    public static GenresFragPresenter_Factory create(a_2<FilteredComicsModel> provider, a_2<ComicThumbListView> provider2, a_2<RxErrorHandler> provider3, a_2<AppManager> provider4, a_2<Application> provider5) {
        return new GenresFragPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public GenresFragPresenter get() {
        // Each get call makes a fresh presenter; the injected fields are set only after
        // construction, so the constructor must not read them.
        GenresFragPresenter newInstance = new GenresFragPresenter(this.modelProvider.get(), this.viewProvider.get());
        GenresFragPresenter_MembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        GenresFragPresenter_MembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        GenresFragPresenter_MembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        return newInstance;
    }
}
