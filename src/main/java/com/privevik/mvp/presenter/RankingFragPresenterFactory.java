/*
 * A Dagger factory that builds a RankingFragPresenter. Each get() takes the constructor arguments
 * from the model and view providers, then sets the error handler, app manager and application
 * through RankingFragPresenterInjector's static methods. Every call reads the providers again and
 * returns a new presenter, with rankingType at its default of 1.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ChannelModel;
import app.contract.ComicThumbView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingFragPresenterFactory implements Factory<RankingFragPresenter> {
  private final Provider<ChannelModel> modelProvider;

  private final Provider<ComicThumbView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public RankingFragPresenterFactory(Provider<ChannelModel> modelProvider,
      Provider<ComicThumbView> viewProvider,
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
  public RankingFragPresenter get() {
    // The injected fields are still null inside the constructor and are set only by the calls
    // below.
    RankingFragPresenter instance =
        new RankingFragPresenter(modelProvider.get(), viewProvider.get());
    // The order handler, app manager, application matches the injector's injectMembers.
    RankingFragPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankingFragPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    RankingFragPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the five providers and does no caching.
   */
  public static RankingFragPresenterFactory create(Provider<ChannelModel> modelProvider,
      Provider<ComicThumbView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new RankingFragPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
