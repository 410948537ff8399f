// Stands in for the MVPArms-build LocaleUtils (com.jess.arms.utils): the app's and the system's
// language codes.
package com.jess.arms.utils;

import android.content.Context;
import android.content.res.Resources;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static String getAppLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getSystemLanguage(Context context) {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }
}
