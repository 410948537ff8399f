/*
 * Builds a new AboutPresenter on every get() call. The VersionModel and VersionView from their
 * providers go to the constructor. AboutPresenterInjector's static setters then fill the error
 * handler, app manager and application fields. The five providers are stored by the constructor
 * and read again on each call, so this class caches no presenter. create() only wraps the
 * constructor.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.VersionModel;
import app.contract.VersionView;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
    private final Provider<VersionModel> modelProvider;
    private final Provider<VersionView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public AboutPresenterFactory(Provider<VersionModel> modelProvider, Provider<VersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AboutPresenterFactory create(Provider<VersionModel> modelProvider, Provider<VersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    @Override
    public AboutPresenter get() {
        // Model and view must exist before the presenter does, so they are constructor arguments;
        // the other three are assigned afterwards, and their order does not matter because each
        // setter writes a separate field.
        AboutPresenter aboutPresenter = new AboutPresenter(this.modelProvider.get(), this.viewProvider.get());
        AboutPresenterInjector.injectErrorHandler(aboutPresenter, this.errorHandlerProvider.get());
        AboutPresenterInjector.injectAppManager(aboutPresenter, this.appManagerProvider.get());
        AboutPresenterInjector.injectApplication(aboutPresenter, this.applicationProvider.get());
        return aboutPresenter;
    }
}
