/*
 * Fills the four fields of a SplashPresenter that are set after construction: application, app
 * manager, executor service and error handler. injectMembers reads every provider once per call
 * and passes the values to the static setters. SplashPresenterFactory also calls those setters
 * directly after building the presenter.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterInjector implements MembersInjector<SplashPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ExecutorService> executorServiceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * The parameter order is application, app manager, executor service, error handler, which
     * differs from the factory's order, so arguments must be matched by type when this is wired by
     * hand.
     */
    public SplashPresenterInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ExecutorService> executorServiceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Any order of these four calls gives the same result, since each setter writes its own field.
     */
    @Override
    public void injectMembers(SplashPresenter instance) {
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectExecutorService(instance, executorServiceProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectApplication(SplashPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectExecutorService(SplashPresenter instance, ExecutorService executorService) {
        instance.executorService = executorService;
    }

    public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
