package com.privevik.mvp.ui.activity.comic.download;

import c.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the RxPermissions field of DownloadListActivity; the field must stay reachable from this
 * package.
 */
public final class DownloadListActivityMembersInjector
    implements b_2<DownloadListActivity> {
  public static void injectPermissions(DownloadListActivity instance, RxPermissions permissions) {
    instance.rxPermissions = permissions;
  }
}
