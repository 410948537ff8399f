/*
 * Shows short Android toasts from a string resource or a plain string, and passes each toast to
 * VdsAgent.showToast after calling show().
 */
package com.privevik.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastUtils {

    public static void showToastResId(Context context, int resid) {
        Toast toast = Toast.makeText(context, resid, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
    }

    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
    }
}
