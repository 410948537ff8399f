package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MineFragPresenter's injected fields directly, so those fields must stay visible within the
 * package.
 */
public final class MineFragPresenterMembersInjector implements b_2<MineFragPresenter> {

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
