/*
 * Builds an RxPermissions from a StoragePermissionView's activity; the cast to FragmentActivity
 * throws ClassCastException when the activity is of another type.
 */
package app.di.permission;

import androidx.fragment.app.FragmentActivity;

import app.contract.StoragePermissionView;

import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class PermissionModule {

    static RxPermissions providePermissions(StoragePermissionView storageView) {
        return new RxPermissions((FragmentActivity) storageView.getActivity());
    }
}
