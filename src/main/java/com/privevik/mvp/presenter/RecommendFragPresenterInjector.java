package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for RecommendFragPresenter; they write package-private fields from the same
 * package.
 */
public final class RecommendFragPresenterInjector implements b_2<RecommendFragPresenter> {
  public static void injectErrorHandler(RecommendFragPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment with no check; null is stored as given.
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(RecommendFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RecommendFragPresenter instance, Application application) {
    instance.application = application;
  }
}
