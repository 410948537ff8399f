/*
 * Produces a CommentDetailPresenter from a CommentModel and a CommentDetailView taken from
 * providers. get() constructs the presenter and then sets its error handler, app manager and
 * application through CommentDetailPresenterMembersInjector's static setters. Each get() returns a
 * fresh presenter and queries all five providers again. create is a static wrapper around the
 * constructor with the same parameter order.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.CommentDetailView;
import app.contract.CommentModel;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenterFactory implements Factory<CommentDetailPresenter> {
  private final Provider<CommentModel> modelProvider;

  private final Provider<CommentDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public CommentDetailPresenterFactory(
      Provider<CommentModel> modelProvider,
      Provider<CommentDetailView> viewProvider,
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
  public CommentDetailPresenter get() {
    // Only the model and view go through the constructor. The other three fields are filled by the
    // setter calls that follow, so the constructor does not receive them from here.
    CommentDetailPresenter instance = new CommentDetailPresenter(modelProvider.get(), viewProvider.get());
    CommentDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommentDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CommentDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them. All lookups wait until get().
   */
  public static CommentDetailPresenterFactory create(
      Provider<CommentModel> modelProvider,
      Provider<CommentDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new CommentDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
