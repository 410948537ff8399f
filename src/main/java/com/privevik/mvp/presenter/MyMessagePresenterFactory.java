package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.MessageModel;
import app.contract.MessageView;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyMessagePresenter per call: model and view by constructor, then three fields set
 * afterwards.
 */
public final class MyMessagePresenterFactory implements Factory<MyMessagePresenter> {
  private final a_2<MessageModel> modelProvider;

  private final a_2<MessageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public MyMessagePresenterFactory(a_2<MessageModel> modelProvider,
      a_2<MessageView> viewProvider,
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
  public MyMessagePresenter get() {
    // The constructor sees only model and view; the three injected fields are still null here.
    MyMessagePresenter instance =
        new MyMessagePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get(), in this order, after construction.
    MyMessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyMessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyMessagePresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point; stores the providers without resolving any of them.
   */
  public static MyMessagePresenterFactory create(a_2<MessageModel> modelProvider,
      a_2<MessageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<AppManager> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new MyMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
