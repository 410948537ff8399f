package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for AccountBandingPresenter; it writes the package-private fields directly.
 */
public final class AccountBandingPresenterInjector implements b_2<AccountBandingPresenter> {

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
