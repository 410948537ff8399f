/*
 * A Dagger members injector for UserActivity. It holds providers for a layout manager, a
 * RecyclerView adapter and RxPermissions. injectMembers takes one instance from each provider and
 * assigns it to the matching field of the activity. The static inject methods each do a single
 * assignment and can also be called on their own.
 */
package com.privevik.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class UserActivityInjector implements MembersInjector<UserActivity> {
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<RecyclerView.Adapter> adapterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public UserActivityInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public void injectMembers(UserActivity instance) {
        // Fields are set in the order layout manager, adapter, then permissions. Whether get()
        // returns a new or a shared instance depends on how each provider is bound.
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * Writes the field directly, so the layoutManager field on UserActivity has to be visible to
     * this class.
     */
    public static void injectLayoutManager(UserActivity userActivity, RecyclerView.LayoutManager layoutManager) {
        userActivity.layoutManager = layoutManager;
    }

    public static void injectAdapter(UserActivity userActivity, RecyclerView.Adapter adapter) {
        userActivity.adapter = adapter;
    }

    public static void injectRxPermissions(UserActivity userActivity, RxPermissions rxPermissions) {
        userActivity.rxPermissions = rxPermissions;
    }
}
