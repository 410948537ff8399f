/*
 * Sets application, app manager and error handler on an already built CommentDetailPresenter.
 * injectMembers fetches one value per provider and forwards it to the matching static setter.
 * CommentDetailPresenterFactory calls those setters directly.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenterMembersInjector implements MembersInjector<CommentDetailPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommentDetailPresenterMembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(CommentDetailPresenter instance) {
    // Providers are queried on every call, in the order application, app manager, error handler. A
    // second injection replaces the earlier values.
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectApplication(CommentDetailPresenter instance, Application application) {
    // Direct field assignment, so CommentDetailPresenter must keep this field visible to this
    // package.
    instance.application = application;
  }

  public static void injectAppManager(CommentDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      CommentDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
