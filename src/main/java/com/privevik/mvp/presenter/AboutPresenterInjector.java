package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for AboutPresenter; it needs the target fields to be package-private.
 */
public final class AboutPresenterInjector implements b_2<AboutPresenter> {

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
