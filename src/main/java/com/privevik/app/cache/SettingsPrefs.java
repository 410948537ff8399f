/*
 * Static accessors for two boolean settings, under the keys "sp_auto_charge" and
 * "sp_wifi_download", each taking the Context to use. AccountManager.updateUserInfo sets the
 * auto-charge value from user info.
 */
package com.privevik.app.cache;

import android.content.Context;

import com.jess.arms.e.m;

public class SettingsPrefs {
    public static void setAutoCharge(Context context, boolean enabled) {
        m Preferences = m.a(context);
        Preferences.b("sp_auto_charge", enabled);
    }

    /**
     * Passes true along with the key; getWifiDownload passes false.
     */
    public static boolean getAutoCharge(Context context) {
        m Preferences = m.a(context);
        return Preferences.a("sp_auto_charge", true);
    }

    public static void setWifiDownload(Context context, boolean enabled) {
        m Preferences = m.a(context);
        Preferences.b("sp_wifi_download", enabled);
    }

    public static boolean getWifiDownload(Context context) {
        m Preferences = m.a(context);
        return Preferences.a("sp_wifi_download", false);
    }
}
