/*
 * Collects app-wide helpers: device and platform identifiers, package and version strings, a
 * session value read under the key "sp_session_key", and the update flow. showUpdateDialog chooses
 * between a forced one-button dialog, an optional two-button dialog or a toast. Both dialog paths
 * reach openAppMarket, which falls back from a market link to a web link. getVersionName also
 * stores the version name in the static versionName field.
 */
package com.privevik.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.MainActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.e.m;

import f.a.b_2;

public class AppUtils {
    public static String getDeviceInfo() {
        return com.jess.arms.e.e_2.a();
    }

    /**
     * getVersionName writes this on success, and it stays null until something assigns it.
     */
    public static String versionName;

    public static int getPlatformId() {
        return 2;
    }

    public static String getStoreUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=com.privevik.mobile";
    }

    public static int getOsType() {
        // Below API 19 (KitKat) this returns 0 without calling e_2.d().
        if (isBelowKitKat()) {
            return 0;
        }

        return com.jess.arms.e.e_2.d();
    }

    public static String getSessionKey(Context ctx) {
        return m.a(ctx).a("sp_session_key");
    }

    public static String getAppInfo(Context ctx) {
        String packageName = "";
        try {
            packageName = ctx.getPackageName();
        } catch (Exception e) {
        }

        // The result has the form package + ".Android " + version name, e.g. package "a.b" with
        // version name "X" gives "a.b.Android X". If getPackageName throws, the string starts with
        // ".Android ".
        packageName += "." + "Android " + getVersionName(ctx);

        return packageName;
    }

    public static String getVersionName(Context ctx) {
        String versionName = "";
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // versionName first holds the version code and is then replaced by the version name,
            // so the method returns the name. It returns "" if the package lookup throws.
            versionName = pi.versionCode + "";
            b_2.a("版本号" + versionName);

            versionName = pi.versionName;
            b_2.a("版本名" + versionName);
            AppUtils.versionName = pi.versionName;
        } catch (Exception e) {

        }

        return versionName;
    }

    public static boolean isBelowKitKat() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    public static void showUpdateDialog(Context context, androidx.fragment.app.FragmentManager manager, boolean isSelected, boolean isReviewSwitch) {
        // Forced path: the dialog is not cancelable and has one button. Confirming dismisses it,
        // opens the store and then calls MainActivity.exitApp(), so the only way out of the dialog
        // leads to the store and an app exit.
        if (isReviewSwitch) {//强制更新
            MTDialog df = new MTDialog(context)
                    .configureOneButton(R.string.STRID_app_update_force, R.string.STRID_app_update_advice, R.string.STRID_confirm, (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        dialog.dismiss();
                        openAppMarket(context);
                        MainActivity.exitApp();
                    }, false);
            df.show(manager, null);
            VdsAgent.showDialogFragment(df, manager, null);
        } else {
            // Optional path: a cancelable two-button dialog. The cancel listener only forwards the
            // click to VdsAgent, so the dialog just closes, while confirm opens the store.
            if (isSelected) {
                MTDialog df = new MTDialog(context).configureTwoButtons(R.string.STRID_app_update, R.string.STRID_app_update_advice, R.string.STRID_cancel, R.string.STRID_confirm, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                }, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    openAppMarket(context);
                }, true);
                df.show(manager, null);
                VdsAgent.showDialogFragment(df, manager, null);
            } else {
                // With neither flag set, no dialog appears, only a short toast.
                ToastUtils.showToastResId(context, R.string.STRID_app_update_no_need);
            }
        }
    }

    public static void openAppMarket(Context context) {
        Intent i = new Intent(Intent.ACTION_VIEW);

        // Tries the market: scheme first. If no activity can handle it, it retries with the Play
        // Store web URL, and if that also has no handler it shows a toast and starts nothing.
        i.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        if (i.resolveActivity(context.getPackageManager()) == null) {
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));//web
            if (i.resolveActivity(context.getPackageManager()) == null) {
                ToastUtils.showToast(context, "You don't have an app market installed, not even a browser!");
                return;
            }
        }
        context.startActivity(i);
    }
}
