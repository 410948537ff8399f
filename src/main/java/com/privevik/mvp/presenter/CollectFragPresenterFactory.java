/*
 * Builds a CollectFragPresenter on demand. get() takes a model and a view from their providers for
 * the constructor. It then sets the error handler, app manager and application through the static
 * setters of CollectFragPresenterMembersInjector. Every get() returns a new presenter and queries
 * all five providers again. create is a static shortcut to the constructor and takes the same
 * providers in the same order.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.CollectionModel;
import app.contract.ComicListView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectFragPresenterFactory implements Factory<CollectFragPresenter> {
  private final Provider<CollectionModel> modelProvider;

  private final Provider<ComicListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public CollectFragPresenterFactory(
      Provider<CollectionModel> modelProvider,
      Provider<ComicListView> viewProvider,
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
  public CollectFragPresenter get() {
    // This factory fills the three injected fields only after the constructor returns. Code that
    // runs inside the constructor does not see the values that this factory supplies.
    CollectFragPresenter instance = new CollectFragPresenter(modelProvider.get(), viewProvider.get());
    CollectFragPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The setters run in the order error handler, app manager, application. This differs from the
    // order used by the members injector's injectMembers, but each setter writes a separate field.
    CollectFragPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CollectFragPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers unchanged and calls none of them. Nothing is built until get() is called.
   */
  public static CollectFragPresenterFactory create(
      Provider<CollectionModel> modelProvider,
      Provider<ComicListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new CollectFragPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
