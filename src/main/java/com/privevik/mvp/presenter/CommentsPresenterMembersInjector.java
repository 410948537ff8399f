/*
 * Sets three framework fields on an existing CommentsPresenter. injectMembers asks each provider
 * for a value and passes it to the matching static setter. CommentsPresenterFactory uses the same
 * setters right after construction.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentsPresenterMembersInjector implements MembersInjector<CommentsPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommentsPresenterMembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(CommentsPresenter instance) {
    // Each call fetches new values from the providers. Running it again on the same presenter
    // overwrites all three fields.
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectApplication(CommentsPresenter instance, Application application) {
    // Plain field write, so the field must stay accessible from this package.
    instance.application = application;
  }

  public static void injectAppManager(CommentsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      CommentsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
