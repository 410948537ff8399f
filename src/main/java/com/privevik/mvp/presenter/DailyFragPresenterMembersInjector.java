/*
 * Sets application, app manager and error handler on an already constructed DailyFragPresenter.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * DailyFragPresenterFactory calls those setters itself after construction.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyFragPresenterMembersInjector implements MembersInjector<DailyFragPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DailyFragPresenterMembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(DailyFragPresenter instance) {
    // Providers are queried on every call. A repeated injection replaces the previous values of
    // all three fields.
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectApplication(DailyFragPresenter instance, Application application) {
    // Direct field write, so DailyFragPresenter must keep the field visible within this package.
    instance.application = application;
  }

  public static void injectAppManager(DailyFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(DailyFragPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
