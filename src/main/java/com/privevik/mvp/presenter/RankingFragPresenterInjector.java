package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for RankingFragPresenter; they need package access to its fields.
 */
public final class RankingFragPresenterInjector implements b_2<RankingFragPresenter> {
  public static void injectErrorHandler(RankingFragPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment; a second call replaces the earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(RankingFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RankingFragPresenter instance, Application application) {
    instance.application = application;
  }
}
