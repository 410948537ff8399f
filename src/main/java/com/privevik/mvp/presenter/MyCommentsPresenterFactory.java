package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.CommentReplyModel;
import app.contract.CommentReplyView;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyCommentsPresenter per call: model and view go through the constructor, then the error
 * handler, app manager and application are set as fields.
 */
public final class MyCommentsPresenterFactory implements Factory<MyCommentsPresenter> {
  private final a_2<CommentReplyModel> modelProvider;

  private final a_2<CommentReplyView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public MyCommentsPresenterFactory(a_2<CommentReplyModel> modelProvider,
      a_2<CommentReplyView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCommentsPresenter get() {
    // The constructor runs before any field is injected, so it cannot read errorHandler,
    // appManager or application.
    MyCommentsPresenter instance =
        new MyCommentsPresenter(modelProvider.get(), viewProvider.get());
    // Each get() pulls a fresh value from every provider; whether those are shared depends on how
    // the providers are scoped.
    MyCommentsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyCommentsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyCommentsPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point; only wraps the five providers and calls get() on none of them.
   */
  public static MyCommentsPresenterFactory create(a_2<CommentReplyModel> modelProvider,
      a_2<CommentReplyView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new MyCommentsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
