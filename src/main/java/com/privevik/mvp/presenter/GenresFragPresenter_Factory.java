/*
 * Dagger factory for GenresFragPresenter. Each get call builds a new presenter from the
 * FilteredComicsModel and ComicThumbListView providers, then sets its error handler, app manager
 * and application through the static setters of GenresFragPresenter_MembersInjector. Every
 * provider is asked again on each call, so nothing is cached here.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ComicThumbListView;
import app.contract.FilteredComicsModel;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GenresFragPresenter_Factory implements Factory<GenresFragPresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<FilteredComicsModel> modelProvider;
    private final Provider<ComicThumbListView> viewProvider;

    /**
     * Arguments arrive as model, view, error handler, app manager, application, and create takes
     * them in that same order.
     */
    public GenresFragPresenter_Factory(Provider<FilteredComicsModel> provider, Provider<ComicThumbListView> provider2, Provider<RxErrorHandler> provider3, Provider<AppManager> provider4, Provider<Application> provider5) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.appManagerProvider = provider4;
        this.applicationProvider = provider5;
    }

    public static GenresFragPresenter_Factory create(Provider<FilteredComicsModel> provider, Provider<ComicThumbListView> provider2, Provider<RxErrorHandler> provider3, Provider<AppManager> provider4, Provider<Application> provider5) {
        return new GenresFragPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public GenresFragPresenter get() {
        // The presenter is fully constructed before the three fields are set, so its constructor
        // cannot see those values.
        GenresFragPresenter newInstance = new GenresFragPresenter(this.modelProvider.get(), this.viewProvider.get());
        GenresFragPresenter_MembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        GenresFragPresenter_MembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        GenresFragPresenter_MembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        return newInstance;
    }
}
