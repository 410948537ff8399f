/*
 * Creates a new SplashPresenter on each get(). Model and view go to the constructor, then
 * SplashPresenterInjector's static setters assign the error handler, app manager, application and
 * executor service. The six providers are fixed at construction and read again on every call, so
 * two get() calls yield two presenters holding whatever the providers returned each time. create()
 * only wraps the constructor.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.LoginModel;
import app.contract.LoginView;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<LoginModel> modelProvider;
    private final Provider<LoginView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ExecutorService> executorServiceProvider;

    public SplashPresenterFactory(Provider<LoginModel> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<ExecutorService> executorServiceProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.executorServiceProvider = executorServiceProvider;
    }

    public static SplashPresenterFactory create(Provider<LoginModel> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<ExecutorService> executorServiceProvider) {
        return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, executorServiceProvider);
    }

    @Override
    public SplashPresenter get() {
        SplashPresenter splashPresenter = new SplashPresenter(this.modelProvider.get(), this.viewProvider.get());
        SplashPresenterInjector.injectErrorHandler(splashPresenter, this.errorHandlerProvider.get());
        SplashPresenterInjector.injectAppManager(splashPresenter, this.appManagerProvider.get());
        SplashPresenterInjector.injectApplication(splashPresenter, this.applicationProvider.get());
        // The executor service is the one extra dependency compared with the other presenter
        // factories; without this line SplashPresenter.executorService would stay null.
        SplashPresenterInjector.injectExecutorService(splashPresenter, this.executorServiceProvider.get());
        return splashPresenter;
    }
}
