/*
 * Produces RxPermissions for a PermissionView. get() takes the view from its provider at call time
 * and passes it through ActivityListModule.providePermissions, which is checked for null.
 */
package app.di.permission;

import app.contract.PermissionView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Read on every get(), so each call builds a new RxPermissions for whatever view the provider
     * returns at that moment.
     */
    private final Provider<PermissionView> activityProvider;

    public ActivityPermissionsFactory(Provider<PermissionView> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityPermissionsFactory create(Provider<PermissionView> activityProvider) {
        return new ActivityPermissionsFactory(activityProvider);
    }

    public static RxPermissions providePermissionsChecked(PermissionView view) {
        RxPermissions permissions = ActivityListModule.providePermissions(view);
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(permissions, "Cannot return null from a non-@Nullable @Provides method");
        return permissions;
    }

    @Override
    public RxPermissions get() {
        return providePermissionsChecked(activityProvider.get());
    }
}
