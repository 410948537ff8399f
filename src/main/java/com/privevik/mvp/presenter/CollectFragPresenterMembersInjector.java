/*
 * Sets the application, app manager and error handler fields of an existing CollectFragPresenter.
 * injectMembers takes a value from each provider and hands it to the matching static setter.
 * CollectFragPresenterFactory calls those setters directly after construction.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectFragPresenterMembersInjector implements MembersInjector<CollectFragPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CollectFragPresenterMembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(CollectFragPresenter instance) {
    // Each provider is queried on every call. Injecting the same presenter twice replaces all
    // three fields with whatever the providers return at that moment.
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectApplication(CollectFragPresenter instance, Application application) {
    // This is a direct field write, so the field must stay accessible to this package.
    instance.application = application;
  }

  public static void injectAppManager(CollectFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(CollectFragPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
