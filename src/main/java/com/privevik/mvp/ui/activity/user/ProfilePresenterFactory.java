/*
 * Dagger factory that builds a new ProfilePresenter on each get() call. It passes the model and
 * root view to the constructor, then sets the error handler through
 * ProfilePresenterMembersInjector, so the presenter is fully set up before it is returned. create
 * is a static shortcut for the constructor.
 */
package com.privevik.mvp.ui.activity.user;

import app.core.mvp.contract.user.PermissionView;
import app.core.mvp.contract.user.ProfileModelContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final Provider<ProfileModelContract> modelProvider;

  private final Provider<PermissionView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ProfilePresenterFactory(Provider<ProfileModelContract> modelProvider,
      Provider<PermissionView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each provider is queried once per get(); because constructor arguments come first,
    // mErrorHandler is still unset while the ProfilePresenter constructor runs.
    ProfilePresenter instance = new ProfilePresenter(modelProvider.get(), rootViewProvider.get());
    ProfilePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProfilePresenterFactory create(Provider<ProfileModelContract> modelProvider,
      Provider<PermissionView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProfilePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
