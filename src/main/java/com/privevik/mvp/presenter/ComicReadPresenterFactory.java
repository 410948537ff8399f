package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ComicActionModel;
import app.contract.CommentView;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ComicReadPresenter. It resolves every provider again on each get(), so scoping comes
 * from the providers.
 */
public final class ComicReadPresenterFactory implements Factory<ComicReadPresenter> {
  private final a_2<ComicActionModel> modelProvider;

  private final a_2<CommentView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public ComicReadPresenterFactory(
      a_2<ComicActionModel> modelProvider,
      a_2<CommentView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    // Stores the providers only. Nothing is resolved until get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ComicReadPresenter get() {
    // The constructor gets only the model and view. The framework fields are still unset inside
    // it.
    ComicReadPresenter instance = new ComicReadPresenter(modelProvider.get(), viewProvider.get());
    // Injects after construction: error handler, then app manager, then application.
    ComicReadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ComicReadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ComicReadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static ComicReadPresenterFactory create(
      a_2<ComicActionModel> modelProvider,
      a_2<CommentView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new ComicReadPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
