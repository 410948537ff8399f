package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.CollectionModel;
import app.contract.ComicListView;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CollectFragPresenter from five providers. Every call to get() asks each provider again,
 * so any caching or scoping comes from the providers.
 */
public final class CollectFragPresenterFactory implements Factory<CollectFragPresenter> {
  private final a_2<CollectionModel> modelProvider;

  private final a_2<ComicListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public CollectFragPresenterFactory(
      a_2<CollectionModel> modelProvider,
      a_2<ComicListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    // Providers are stored as given. Nothing is resolved until get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectFragPresenter get() {
    // The constructor takes only the model and view. The three framework fields are set after it
    // returns, so the constructor must not read them.
    CollectFragPresenter instance = new CollectFragPresenter(modelProvider.get(), viewProvider.get());
    // Fields are injected after construction in this order: error handler, app manager, then
    // application.
    CollectFragPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CollectFragPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CollectFragPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static CollectFragPresenterFactory create(
      a_2<CollectionModel> modelProvider,
      a_2<ComicListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new CollectFragPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
