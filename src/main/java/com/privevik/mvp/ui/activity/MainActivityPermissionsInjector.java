/*
 * Dagger members injector that fills MainActivity's rxPermissions field. injectMembers takes an
 * instance from the provider on every call and passes it to the static injectPermissions, which
 * only assigns the field.
 */
package com.privevik.mvp.ui.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class MainActivityPermissionsInjector implements MembersInjector<MainActivity> {
    private final Provider<RxPermissions> rxPermissionsProvider;

    public MainActivityPermissionsInjector(Provider<RxPermissions> rxPermissionsProvider) {
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * Static so that generated component code can set the field directly without building an
     * injector.
     */
    public static void injectPermissions(MainActivity activity, RxPermissions rxPermissions) {
        activity.rxPermissions = rxPermissions;
    }
}
