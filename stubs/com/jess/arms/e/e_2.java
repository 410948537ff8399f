// Stands in for an obfuscated MVPArms-build device helper (only this name is used): device
// description, dp sizes, network type, ids and the status bar height.
package com.jess.arms.e;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.jess.arms.util.DeviceUtils;
import com.jess.arms.utils.DataHelper;

public final class e_2 {
    private e_2() {
    }

    public static String a() {
        return DeviceUtils.getDeviceInfo();
    }

    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** 1 on Wi-Fi, 2 on a mobile network, 0 when there is no connection. */
    public static int b(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** The device id: the Android id. */
    public static String c(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Height of the status bar in pixels. */
    public static int d() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Name of the device's first Google account, empty when there is none. */
    public static String d(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0].name : "";
    }

    /** The Android id stored with the device info, empty until it is stored. */
    public static String e(Context context) {
        String id = DataHelper.getStringSF(context, "sp_android_id");
        return id == null ? "" : id;
    }

    /** Marks that a new account was made on this device; nothing in this build listens for it. */
    public static void g() {
    }
}
