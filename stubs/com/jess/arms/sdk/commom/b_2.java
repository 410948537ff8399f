// Stands in for an obfuscated device-id SDK helper (only this name is used): the device ids this
// build can read, as a JSON text and one by one.
package com.jess.arms.sdk.commom;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.e.e_2;
import com.jess.arms.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    /** Whether the ids can be read (the application is up). */
    public static boolean a() {
        return BaseApplication.getInstance() != null;
    }

    public static String b() {
        JSONObject json = new JSONObject();
        try {
            json.put("device", DeviceUtils.getDeviceInfo()).put("android_id", a("android_id"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** The id of the given kind; "android_id" is known, other kinds (gps_adid, mac_md5) are empty. */
    public static String a(String key) {
        if ("android_id".equals(key)) {
            return e_2.c(BaseApplication.getInstance());
        }
        return "";
    }
}
