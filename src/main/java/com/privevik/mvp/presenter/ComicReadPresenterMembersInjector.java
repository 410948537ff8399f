package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the framework fields of a ComicReadPresenter. Each overwrites the field as
 * given.
 */
public final class ComicReadPresenterMembersInjector implements b_2<ComicReadPresenter> {
  public static void injectApplication(ComicReadPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ComicReadPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ComicReadPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
