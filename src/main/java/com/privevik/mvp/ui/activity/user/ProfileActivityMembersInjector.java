package com.privevik.mvp.ui.activity.user;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Injects the RxPermissions field of ProfileActivity directly; the field must stay accessible
 * here.
 */
public final class ProfileActivityMembersInjector implements c.b_2<ProfileActivity> {
  public static void injectPermissions(ProfileActivity instance, RxPermissions permissions) {
    instance.rxPermissions = permissions;
  }
}
