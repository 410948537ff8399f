/*
 * Sets RankingFragPresenter's three injected fields. injectMembers sets all three from the stored
 * providers, and the static setters set one each. It writes the package-private fields directly,
 * so it must stay in the presenter's package; rankingType is not touched.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingFragPresenterInjector implements MembersInjector<RankingFragPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public RankingFragPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(RankingFragPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(RankingFragPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(RankingFragPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RankingFragPresenter instance, Application application) {
    instance.application = application;
  }
}
