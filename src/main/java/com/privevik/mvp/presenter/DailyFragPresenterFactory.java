/*
 * Creates a DailyFragPresenter from a DailyComicsModel and a DailyComicsView taken from providers.
 * get() builds the presenter and then sets its error handler, app manager and application through
 * DailyFragPresenterMembersInjector's static setters. Each call returns a new presenter and
 * queries all five providers again. create is a static factory method with the constructor's
 * parameter order.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.DailyComicsModel;
import app.contract.DailyComicsView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyFragPresenterFactory implements Factory<DailyFragPresenter> {
  private final Provider<DailyComicsModel> modelProvider;

  private final Provider<DailyComicsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public DailyFragPresenterFactory(
      Provider<DailyComicsModel> modelProvider,
      Provider<DailyComicsView> viewProvider,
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
  public DailyFragPresenter get() {
    // Model and view are passed to the constructor. The other three fields are assigned only by
    // the following setter calls, so they are not set by this factory while the constructor runs.
    DailyFragPresenter instance = new DailyFragPresenter(modelProvider.get(), viewProvider.get());
    DailyFragPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DailyFragPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DailyFragPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No value is obtained until get() is called.
   */
  public static DailyFragPresenterFactory create(
      Provider<DailyComicsModel> modelProvider,
      Provider<DailyComicsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new DailyFragPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
