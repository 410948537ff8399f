/*
 * Dagger members injector for ProfileActivity that assigns mRxPermissions; injectMembers fetches
 * one RxPermissions from the provider per call, while the static injectPermissions sets the field
 * from a given instance.
 */
package com.privevik.mvp.ui.activity.user;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<RxPermissions> permissionsProvider;

  public ProfileActivityMembersInjector(Provider<RxPermissions> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectPermissions(instance, permissionsProvider.get());
  }

  public static void injectPermissions(ProfileActivity instance, RxPermissions permissions) {
    instance.mRxPermissions = permissions;
  }
}
