package com.privevik.mvp.ui.activity.user;

import app.core.mvp.contract.user.PermissionView;
import app.core.mvp.contract.user.ProfileModelContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ProfilePresenter from the model and view providers, then sets its error handler.
 */
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final d.a.a_2<ProfileModelContract> modelProvider;

  private final d.a.a_2<PermissionView> rootViewProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  public ProfilePresenterFactory(d.a.a_2<ProfileModelContract> modelProvider,
      d.a.a_2<PermissionView> rootViewProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each get call makes a new presenter; nothing is cached here.
    ProfilePresenter instance = new ProfilePresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set after construction, so the constructor must not use it.
    ProfilePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProfilePresenterFactory create(d.a.a_2<ProfileModelContract> modelProvider,
      d.a.a_2<PermissionView> rootViewProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider) {
    return new ProfilePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
