/*
 * Sets the three framework fields of a CatalogFragPresenter that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * The static setters can also be called on their own with a value already in hand, with no
 * injector object needed.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CatalogFragPresenterMembersInjector implements MembersInjector<CatalogFragPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CatalogFragPresenterMembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call asks every provider for get() again, so whether presenters share these objects
   * depends on how the providers are scoped. The fields are set in this order: application, app
   * manager, error handler.
   */
  @Override
  public void injectMembers(CatalogFragPresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectApplication(CatalogFragPresenter instance, Application application) {
    // The field is written directly. CatalogFragPresenter must therefore keep it visible within
    // this package, or this class stops compiling.
    instance.application = application;
  }

  public static void injectAppManager(CatalogFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      CatalogFragPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
