package app.module.permission;

import app.core.mvp.contract.user.PermissionView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds an RxPermissions from the PermissionView supplied by the injected
 * provider, resolved fresh on each get().
 */
public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PermissionView> factory;

  public RxPermissionsFactory(Provider<PermissionView> factory) {
    this.factory = factory;
  }

  @Override
  public RxPermissions get() {
    // Delegates to the static provideRxPermissions, so injection through get() and direct static
    // calls go through the same null check.
    return provideRxPermissions(factory.get());
  }

  /**
   * Wraps the provider without calling it, so no view has to exist when the factory is built.
   */
  public static RxPermissionsFactory create(Provider<PermissionView> factory) {
    return new RxPermissionsFactory(factory);
  }

  public static RxPermissions provideRxPermissions(PermissionView factory) {
    // PermissionRequestFactory.createPermissions builds the instance; if it returns null,
    // checkNotNull throws a NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(PermissionRequestFactory.createPermissions(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
