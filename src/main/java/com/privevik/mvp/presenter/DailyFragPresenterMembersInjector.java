package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the framework fields of a DailyFragPresenter. Each overwrites the field as
 * passed.
 */
public final class DailyFragPresenterMembersInjector implements b_2<DailyFragPresenter> {
  public static void injectApplication(DailyFragPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DailyFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(DailyFragPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
