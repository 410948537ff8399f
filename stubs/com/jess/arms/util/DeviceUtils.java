// Stands in for the MVPArms-build DeviceUtils (com.jess.arms.util): the device description sent in
// request headers and the install channel.
package com.jess.arms.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jess.arms.base.BaseApplication;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** The channel named by the manifest meta-data "CHANNEL", empty when there is none. */
    public static String getChannel() {
        try {
            BaseApplication app = BaseApplication.getInstance();
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
