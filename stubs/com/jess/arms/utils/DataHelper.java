// Replaces MVPArms' DataHelper (com.jess.arms.utils): strings kept in SharedPreferences, and
// deleting a directory tree.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        dir.delete();
    }
}
