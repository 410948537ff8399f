// Replaces MVPArms' PermissionUtil (com.jess.arms.utils): asks for storage access through
// RxPermissions and reports the outcome: granted, denied, or denied with no rationale left to show
// (the user chose not to be asked again).
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static void a(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (rxPermissions.isGranted(permission)) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(permission).subscribe(new ErrorHandleSubscriber<Permission>(errorHandler) {
            @Override
            public void onNext(Permission answer) {
                if (answer.granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else if (answer.shouldShowRequestPermissionRationale) {
                    requestPermission.onRequestPermissionFailure(Collections.singletonList(permission));
                } else {
                    requestPermission.onRequestPermissionFailureWithAskNeverAgain(Collections.singletonList(permission));
                }
            }
        });
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }
}
