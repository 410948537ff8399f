// Stands in for an obfuscated MVPArms-build SharedPreferences wrapper (only this name is used).
package com.jess.arms.e;

import android.content.Context;
import android.content.SharedPreferences;

public final class m {
    private final SharedPreferences prefs;

    private m(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static m a(Context context) {
        return new m(context.getApplicationContext());
    }

    public String a(String key) {
        return prefs.getString(key, "");
    }

    public void a(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean a(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int a(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void b(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void b(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
