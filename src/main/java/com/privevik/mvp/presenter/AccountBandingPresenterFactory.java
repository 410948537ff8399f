/*
 * Produces an AccountBandingPresenter on each get() call. The constructor receives a
 * LoginRequestModel and an ActivityView. AccountBandingPresenterInjector's static setters then
 * give the presenter its error handler, app manager and application. The providers are captured
 * once by the constructor and read on every get(), so nothing is reused between calls. create()
 * only forwards to the constructor.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ActivityView;
import app.contract.LoginRequestModel;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBandingPresenterFactory implements Factory<AccountBandingPresenter> {
    private final Provider<LoginRequestModel> modelProvider;
    private final Provider<ActivityView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public AccountBandingPresenterFactory(Provider<LoginRequestModel> modelProvider, Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AccountBandingPresenterFactory create(Provider<LoginRequestModel> modelProvider, Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new AccountBandingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    @Override
    public AccountBandingPresenter get() {
        // The constructor has parameters for model and view only, which is why the remaining three
        // dependencies are assigned right after it and before the presenter is returned.
        AccountBandingPresenter accountBandingPresenter = new AccountBandingPresenter(this.modelProvider.get(), this.viewProvider.get());
        AccountBandingPresenterInjector.injectErrorHandler(accountBandingPresenter, this.errorHandlerProvider.get());
        AccountBandingPresenterInjector.injectAppManager(accountBandingPresenter, this.appManagerProvider.get());
        AccountBandingPresenterInjector.injectApplication(accountBandingPresenter, this.applicationProvider.get());
        return accountBandingPresenter;
    }
}
