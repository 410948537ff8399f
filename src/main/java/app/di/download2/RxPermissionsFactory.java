/*
 * Wraps PermissionsModule as a Dagger Factory: get takes a DownloadListModule from the provider,
 * builds an RxPermissions for its activity, and throws if the result is null.
 */
package app.di.download2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.ui.contract.comic.download.DownloadListModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<DownloadListModule> provider;

  public RxPermissionsFactory(Provider<DownloadListModule> provider) {
    this.provider = provider;
  }

  public static RxPermissionsFactory create(Provider<DownloadListModule> provider) {
    return new RxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(DownloadListModule module) {
    return Preconditions.checkNotNull(PermissionsModule.provideRxPermissions(module),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // A new RxPermissions is created on every call, since this factory caches nothing.
    return provideRxPermissions(provider.get());
  }
}
