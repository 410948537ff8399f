/*
 * Fills the application, app manager and error handler fields of an AccountBandingPresenter after
 * it is constructed. injectMembers reads each provider once and routes the value through a static
 * setter. AccountBandingPresenterFactory calls those same setters, so both paths end in identical
 * field writes.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBandingPresenterInjector implements MembersInjector<AccountBandingPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AccountBandingPresenterInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The order here is application, then app manager, then error handler, and it could be any
     * other order because the setters touch separate fields; a null from a provider is stored
     * unchanged.
     */
    @Override
    public void injectMembers(AccountBandingPresenter instance) {
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectApplication(AccountBandingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(AccountBandingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(AccountBandingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
