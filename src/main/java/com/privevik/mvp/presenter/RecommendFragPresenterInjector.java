/*
 * Sets RecommendFragPresenter's error handler, app manager and application fields. injectMembers
 * sets all three from the stored providers, and the static setters set one each. It writes those
 * fields directly, so they must stay reachable from this package.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendFragPresenterInjector implements MembersInjector<RecommendFragPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public RecommendFragPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(RecommendFragPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(RecommendFragPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(RecommendFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RecommendFragPresenter instance, Application application) {
    instance.application = application;
  }
}
