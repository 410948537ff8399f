/*
 * Sets MyMessagePresenter's three injected fields. injectMembers sets all three from the stored
 * providers, and the static setters set one each. It writes the package-private fields directly,
 * so it must stay in the presenter's package.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMessagePresenterInjector implements MembersInjector<MyMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public MyMessagePresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MyMessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(MyMessagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MyMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyMessagePresenter instance, Application application) {
    instance.application = application;
  }
}
