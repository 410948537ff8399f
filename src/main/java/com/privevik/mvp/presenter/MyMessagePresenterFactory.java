/*
 * A Dagger factory that builds a MyMessagePresenter. Each get() takes the constructor arguments
 * from the model and view providers, then sets the error handler, app manager and application
 * fields through MyMessagePresenterInjector's static methods. Every call reads the providers again
 * and returns a new presenter.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.MessageModel;
import app.contract.MessageView;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMessagePresenterFactory implements Factory<MyMessagePresenter> {
  private final Provider<MessageModel> modelProvider;

  private final Provider<MessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MyMessagePresenterFactory(Provider<MessageModel> modelProvider,
      Provider<MessageView> viewProvider,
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
  public MyMessagePresenter get() {
    // The three fields stay null until the injector calls below, so the constructor cannot rely on
    // them.
    MyMessagePresenter instance =
        new MyMessagePresenter(modelProvider.get(), viewProvider.get());
    // The order handler, app manager, application matches the injector's injectMembers.
    MyMessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyMessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyMessagePresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the five providers and keeps no shared instance.
   */
  public static MyMessagePresenterFactory create(Provider<MessageModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MyMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
