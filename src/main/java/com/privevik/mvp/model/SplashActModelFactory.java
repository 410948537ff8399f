/*
 * Provides SplashActModel objects to Dagger, each constructed around the repository manager
 * returned by the held provider.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SplashActModelFactory implements Factory<SplashActModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public SplashActModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The provider is consulted lazily, once per call, and a new model is returned each time.
   */
  @Override
  public SplashActModel get() {
    return new SplashActModel(repositoryManagerProvider.get());
  }

  /**
   * Takes the provider as it is, without resolving it.
   */
  public static SplashActModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SplashActModelFactory(repositoryManagerProvider);
  }
}
