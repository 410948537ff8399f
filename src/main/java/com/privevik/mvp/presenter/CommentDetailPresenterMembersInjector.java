package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the framework fields of a CommentDetailPresenter. Each overwrites the field
 * with the passed value.
 */
public final class CommentDetailPresenterMembersInjector implements b_2<CommentDetailPresenter> {
  public static void injectApplication(CommentDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      CommentDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
