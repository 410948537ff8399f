package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ChannelModel;
import app.contract.ComicThumbView;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RankingFragPresenter per call, setting the remaining fields once the constructor has
 * returned.
 */
public final class RankingFragPresenterFactory implements Factory<RankingFragPresenter> {
  private final a_2<ChannelModel> modelProvider;

  private final a_2<ComicThumbView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public RankingFragPresenterFactory(a_2<ChannelModel> modelProvider,
      a_2<ComicThumbView> viewProvider,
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
  public RankingFragPresenter get() {
    // Its page field starts at 1 in each new instance, because every get() constructs a new
    // presenter.
    RankingFragPresenter instance =
        new RankingFragPresenter(modelProvider.get(), viewProvider.get());
    // The injected fields are set only after construction, so the constructor must not use them.
    RankingFragPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankingFragPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    RankingFragPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point; keeps the providers and does not call them.
   */
  public static RankingFragPresenterFactory create(a_2<ChannelModel> modelProvider,
      a_2<ComicThumbView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new RankingFragPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
