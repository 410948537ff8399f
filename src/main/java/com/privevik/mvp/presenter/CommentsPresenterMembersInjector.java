package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the framework fields of a CommentsPresenter. Each overwrites the field with
 * the argument.
 */
public final class CommentsPresenterMembersInjector implements b_2<CommentsPresenter> {
  public static void injectApplication(CommentsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      CommentsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
