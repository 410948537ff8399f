package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for MyMessagePresenter; they write package-private fields directly.
 */
public final class MyMessagePresenterInjector implements b_2<MyMessagePresenter> {
  public static void injectErrorHandler(MyMessagePresenter instance, RxErrorHandler errorHandler) {
    // Accepts null as is; nothing is validated.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MyMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyMessagePresenter instance, Application application) {
    instance.application = application;
  }
}
