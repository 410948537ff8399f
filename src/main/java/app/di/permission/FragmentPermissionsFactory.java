/*
 * Produces RxPermissions for a StoragePermissionView. Each get() takes the view from viewProvider
 * and hands it to PermissionModule.providePermissions, rejecting a null result.
 */
package app.di.permission;

import app.contract.StoragePermissionView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<StoragePermissionView> viewProvider;

    public FragmentPermissionsFactory(Provider<StoragePermissionView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static FragmentPermissionsFactory create(Provider<StoragePermissionView> viewProvider) {
        return new FragmentPermissionsFactory(viewProvider);
    }

    /**
     * Static, so a caller that already holds a view can skip the provider; it gives the same
     * result get() would give for that view.
     */
    public static RxPermissions providePermissionsChecked(StoragePermissionView storageView) {
        RxPermissions permissions = PermissionModule.providePermissions(storageView);
        // A null result throws NullPointerException here.
        Preconditions.checkNotNull(permissions, "Cannot return null from a non-@Nullable @Provides method");
        return permissions;
    }

    @Override
    public RxPermissions get() {
        return providePermissionsChecked(viewProvider.get());
    }
}
