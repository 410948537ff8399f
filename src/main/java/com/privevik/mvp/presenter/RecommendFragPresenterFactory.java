package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.MainActivityModel;
import app.contract.MainActivityView;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RecommendFragPresenter from a MainActivityModel and a MainActivityView, then sets its
 * three remaining fields.
 */
public final class RecommendFragPresenterFactory implements Factory<RecommendFragPresenter> {
  private final a_2<MainActivityModel> modelProvider;

  private final a_2<MainActivityView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public RecommendFragPresenterFactory(a_2<MainActivityModel> modelProvider,
      a_2<MainActivityView> viewProvider,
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
  public RecommendFragPresenter get() {
    // Only the model and view are available during construction; the other fields are assigned
    // after it.
    RecommendFragPresenter instance =
        new RecommendFragPresenter(modelProvider.get(), viewProvider.get());
    // Providers are resolved on every get(), so each call can receive new instances.
    RecommendFragPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RecommendFragPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    RecommendFragPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point; holds the five providers until get() is called.
   */
  public static RecommendFragPresenterFactory create(a_2<MainActivityModel> modelProvider,
      a_2<MainActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new RecommendFragPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
