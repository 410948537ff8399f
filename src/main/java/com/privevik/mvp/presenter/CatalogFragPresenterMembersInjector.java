package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write the framework fields of a CatalogFragPresenter. Each overwrites the
 * field with whatever is passed, including null.
 */
public final class CatalogFragPresenterMembersInjector implements b_2<CatalogFragPresenter> {
  public static void injectApplication(CatalogFragPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CatalogFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      CatalogFragPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
