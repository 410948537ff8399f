/*
 * A Dagger factory that builds a SettingPresenter from a LogoutModel and an EmptyView. Each get()
 * constructs the presenter from those two providers, then sets the error handler, app manager and
 * application through SettingPresenterInjector's static methods. The providers are read again on
 * each call, so every get() returns a new presenter.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.LogoutModel;
import app.contract.EmptyView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<LogoutModel> modelProvider;

  private final Provider<EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SettingPresenterFactory(Provider<LogoutModel> modelProvider,
      Provider<EmptyView> viewProvider,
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
  public SettingPresenter get() {
    // The three injected fields are set only after construction, so they are null inside the
    // constructor.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    // The order handler, app manager, application is the same as in the other presenter factories.
    SettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SettingPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the five providers and does no caching.
   */
  public static SettingPresenterFactory create(Provider<LogoutModel> modelProvider,
      Provider<EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
