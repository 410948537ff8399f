/*
 * View contract that supplies an RxPermissions instance and its Activity, and receives callbacks
 * for a granted or a denied permission.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {

    RxPermissions getRxPermissions();

    Activity getActivity();

    void onPermissionGranted();

    void onPermissionDenied();

}
