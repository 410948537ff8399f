package com.privevik.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Injection helpers that assign dependencies straight into the activity's fields.
 */
public final class UserActivityInjector implements b_2<UserActivity> {
    public static void injectLayoutManager(UserActivity userActivity, RecyclerView.LayoutManager layoutManager) {
        userActivity.layoutManager = layoutManager;
    }

    /**
     * Stores the adapter in the activity's adapter field.
     */
    public static void injectAdapter(UserActivity userActivity, RecyclerView.a_2 adapter) {
        userActivity.adapter = adapter;
    }

    public static void injectRxPermissions(UserActivity userActivity, RxPermissions rxPermissions) {
        userActivity.rxPermissions = rxPermissions;
    }
}
