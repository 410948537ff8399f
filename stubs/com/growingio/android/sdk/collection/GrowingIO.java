// Stand-in for GrowingIO's com.growingio.android.sdk.collection.GrowingIO (not the real SDK): starting
// it does nothing, since no analytics are collected.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO {
    public static void startWithConfiguration(Application application, Configuration configuration) {
    }
}
