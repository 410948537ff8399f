/*
 * View contract that supplies RxPermissions and its Activity, receives a permission result
 * callback and refreshes unread messages.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface StoragePermissionView extends IView {
    RxPermissions getRxPermissions();

    Activity getActivity();

    void onPermissionResult();

    void refreshUnreadMessage();
}
