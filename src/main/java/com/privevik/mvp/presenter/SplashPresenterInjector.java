package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for SplashPresenter; it writes package-private fields directly, so their
 * visibility must stay as it is.
 */
public final class SplashPresenterInjector implements b_2<SplashPresenter> {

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
