/*
 * Dagger members injector that sets ProfilePresenter.mErrorHandler from its provider;
 * ProfilePresenterFactory calls the static injectErrorHandler right after constructing a
 * presenter, and injectMembers does the same for an existing instance.
 */
package com.privevik.mvp.ui.activity.user;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfilePresenterMembersInjector
    implements MembersInjector<ProfilePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProfilePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
