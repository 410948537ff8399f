package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the framework fields of a CollectFragPresenter. Each plain assignment
 * overwrites the previous value.
 */
public final class CollectFragPresenterMembersInjector implements b_2<CollectFragPresenter> {
  public static void injectApplication(CollectFragPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CollectFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(CollectFragPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
