// Replaces MVPArms' PermissionUtil (com.jess.arms.utils): asks for storage access through
// RxPermissions and reports the outcome.
package com.jess.arms.utils;

import android.Manifest;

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
        rxPermissions.request(permission).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else {
                    requestPermission.onRequestPermissionFailure(Collections.singletonList(permission));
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
