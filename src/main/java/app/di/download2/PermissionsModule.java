/*
 * Creates an RxPermissions bound to the activity of a DownloadListModule, which the cast requires
 * to be a FragmentActivity.
 */
package app.di.download2;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.ui.contract.comic.download.DownloadListModule;

public abstract class PermissionsModule {

  static RxPermissions provideRxPermissions(DownloadListModule module) {
    return new RxPermissions((FragmentActivity)module.getActivity());
  }

}
