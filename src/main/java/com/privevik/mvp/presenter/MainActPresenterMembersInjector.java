/*
 * Dagger members injector for MainActPresenter. Its static methods write the presenter's
 * package-level fields directly, which is why they live in the same package.
 * MainActPresenterFactory uses the static methods, and injectMembers uses the four stored
 * providers to fill an existing instance.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActPresenterMembersInjector implements MembersInjector<MainActPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ExecutorService> executorProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MainActPresenterMembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ExecutorService> executorProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.executorProvider = executorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Fills the fields in this order: application, app manager, executor, error handler. Each
     * provider is asked once per call.
     */
    @Override
    public void injectMembers(MainActPresenter instance) {
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectExecutor(instance, executorProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectApplication(MainActPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(MainActPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The parameter is written to the presenter's executorService field.
     */
    public static void injectExecutor(MainActPresenter instance, ExecutorService executor) {
        instance.executorService = executor;
    }

    public static void injectErrorHandler(MainActPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
