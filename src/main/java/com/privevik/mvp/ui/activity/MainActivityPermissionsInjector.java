package com.privevik.mvp.ui.activity;

import c.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Sets the injected RxPermissions directly on the activity's field.
 */
public final class MainActivityPermissionsInjector implements b_2<MainActivity> {
    public static void injectPermissions(MainActivity activity, RxPermissions rxPermissions) {
        activity.rxPermissions = rxPermissions;
    }
}
