/*
 * Creates a ComicReadPresenter from a ComicActionModel and a CommentView taken from providers.
 * After construction, get() sets the error handler, app manager and application through the static
 * setters of ComicReadPresenterMembersInjector. Each get() call returns a new presenter and
 * queries all five providers again. create wraps the constructor with identical arguments.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ComicActionModel;
import app.contract.CommentView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComicReadPresenterFactory implements Factory<ComicReadPresenter> {
  private final Provider<ComicActionModel> modelProvider;

  private final Provider<CommentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ComicReadPresenterFactory(
      Provider<ComicActionModel> modelProvider,
      Provider<CommentView> viewProvider,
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
  public ComicReadPresenter get() {
    // The model and view are fixed at construction. The remaining three fields are still unset by
    // this factory while the constructor runs and are assigned on the next lines.
    ComicReadPresenter instance = new ComicReadPresenter(modelProvider.get(), viewProvider.get());
    ComicReadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ComicReadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ComicReadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only. No provider is asked for a value until get() runs.
   */
  public static ComicReadPresenterFactory create(
      Provider<ComicActionModel> modelProvider,
      Provider<CommentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ComicReadPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
