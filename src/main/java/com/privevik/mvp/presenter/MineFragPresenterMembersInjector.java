/*
 * Dagger members injector for MineFragPresenter. Its static methods write the presenter's
 * package-level application, appManager and errorHandler fields. MineFragPresenterFactory calls
 * them one by one, and injectMembers fills an existing instance from the stored providers.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragPresenterMembersInjector implements MembersInjector<MineFragPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MineFragPresenterMembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Sets application, then app manager, then error handler, asking each provider once.
     */
    @Override
    public void injectMembers(MineFragPresenter instance) {
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectApplication(MineFragPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(MineFragPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(MineFragPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
