package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MainActPresenter's injected fields directly, which is why they must not be private.
 */
public final class MainActPresenterMembersInjector implements b_2<MainActPresenter> {

    public static void injectApplication(MainActPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(MainActPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The executor is injected only into this presenter, not into the other presenters shown.
     */
    public static void injectExecutor(MainActPresenter instance, ExecutorService executor) {
        instance.executor = executor;
    }

    public static void injectErrorHandler(MainActPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
