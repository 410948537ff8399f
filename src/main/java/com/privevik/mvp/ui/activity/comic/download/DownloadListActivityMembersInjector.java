/*
 * Dagger members injector that sets DownloadListActivity.rxPermissions from its provider, once per
 * injectMembers call; injectPermissions makes the same assignment for a caller that already holds
 * an RxPermissions.
 */
package com.privevik.mvp.ui.activity.comic.download;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class DownloadListActivityMembersInjector
    implements MembersInjector<DownloadListActivity> {
  private final Provider<RxPermissions> permissionsProvider;

  public DownloadListActivityMembersInjector(Provider<RxPermissions> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public void injectMembers(DownloadListActivity instance) {
    injectPermissions(instance, permissionsProvider.get());
  }

  public static void injectPermissions(DownloadListActivity instance, RxPermissions permissions) {
    instance.rxPermissions = permissions;
  }
}
