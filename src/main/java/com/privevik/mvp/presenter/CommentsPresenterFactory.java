/*
 * Builds a CommentsPresenter from a CommentActionModel and a CommentListView taken from providers.
 * Once constructed, get() sets its error handler, app manager and application through
 * CommentsPresenterMembersInjector's static setters. Each get() yields a new presenter and queries
 * every provider again. create is a static shortcut to the constructor with the same five
 * providers.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.CommentActionModel;
import app.contract.CommentListView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentsPresenterFactory implements Factory<CommentsPresenter> {
  private final Provider<CommentActionModel> modelProvider;

  private final Provider<CommentListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public CommentsPresenterFactory(
      Provider<CommentActionModel> modelProvider,
      Provider<CommentListView> viewProvider,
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
  public CommentsPresenter get() {
    // The constructor receives only the model and view. This factory assigns the three framework
    // fields afterwards, so they are not available from here during construction.
    CommentsPresenter instance = new CommentsPresenter(modelProvider.get(), viewProvider.get());
    CommentsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommentsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CommentsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given. None of them is called until get().
   */
  public static CommentsPresenterFactory create(
      Provider<CommentActionModel> modelProvider,
      Provider<CommentListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new CommentsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
