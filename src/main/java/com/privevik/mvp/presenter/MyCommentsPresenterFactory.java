/*
 * A Dagger factory that builds a MyCommentsPresenter. Each get() takes the constructor arguments
 * from the model and view providers, then fills the error handler, app manager and application
 * fields through MyCommentsPresenterInjector's static methods. The providers are stored once and
 * read again on every get(), so each call returns a new presenter.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.CommentReplyModel;
import app.contract.CommentReplyView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCommentsPresenterFactory implements Factory<MyCommentsPresenter> {
  private final Provider<CommentReplyModel> modelProvider;

  private final Provider<CommentReplyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MyCommentsPresenterFactory(Provider<CommentReplyModel> modelProvider,
      Provider<CommentReplyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCommentsPresenter get() {
    // Constructor arguments come first, and the three fields are set only after the instance
    // exists, so they are still null inside the constructor.
    MyCommentsPresenter instance =
        new MyCommentsPresenter(modelProvider.get(), viewProvider.get());
    // Setting the fields in this order matches MyCommentsPresenterInjector.injectMembers.
    MyCommentsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyCommentsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyCommentsPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the five providers and does no caching.
   */
  public static MyCommentsPresenterFactory create(Provider<CommentReplyModel> modelProvider,
      Provider<CommentReplyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MyCommentsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
