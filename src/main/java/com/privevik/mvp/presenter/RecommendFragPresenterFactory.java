/*
 * A Dagger factory that builds a RecommendFragPresenter from a MainActivityModel and a
 * MainActivityView. Each get() builds the presenter with those two, then sets the error handler,
 * app manager and application fields through RecommendFragPresenterInjector's static methods. The
 * providers are read again on every call, so each get() returns a new presenter.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.MainActivityModel;
import app.contract.MainActivityView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendFragPresenterFactory implements Factory<RecommendFragPresenter> {
  private final Provider<MainActivityModel> modelProvider;

  private final Provider<MainActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RecommendFragPresenterFactory(Provider<MainActivityModel> modelProvider,
      Provider<MainActivityView> viewProvider,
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
  public RecommendFragPresenter get() {
    // The three injected fields are set only after construction, so they are null inside the
    // constructor.
    RecommendFragPresenter instance =
        new RecommendFragPresenter(modelProvider.get(), viewProvider.get());
    // The order handler, app manager, application matches the injector's injectMembers.
    RecommendFragPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RecommendFragPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    RecommendFragPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the five providers and keeps no shared instance.
   */
  public static RecommendFragPresenterFactory create(Provider<MainActivityModel> modelProvider,
      Provider<MainActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RecommendFragPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
