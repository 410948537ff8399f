package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for MyCommentsPresenter; each writes a package-private field, so it must share the
 * presenter's package.
 */
public final class MyCommentsPresenterInjector implements b_2<MyCommentsPresenter> {
  public static void injectErrorHandler(MyCommentsPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check; a null argument leaves the field null until the next call.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MyCommentsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyCommentsPresenter instance,
      Application application) {
    instance.application = application;
  }
}
