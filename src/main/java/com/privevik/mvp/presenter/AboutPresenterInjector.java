/*
 * Sets the three framework fields of an AboutPresenter that its constructor does not take.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * AboutPresenterFactory calls those same setters directly, so every path that fills these
 * package-visible fields goes through them.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterInjector implements MembersInjector<AboutPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AboutPresenterInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Each call fetches fresh values from the providers, so injecting the same presenter twice
     * overwrites its fields with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(AboutPresenter instance) {
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectApplication(AboutPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(AboutPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
