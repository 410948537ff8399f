/*
 * Supplies MineFragModel to Dagger by pulling a repository manager from its provider and passing
 * it to the model's constructor.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MineFragModelFactory implements Factory<MineFragModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MineFragModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Unscoped, so two calls give two models, though they share one manager if the provider returns
   * the same instance.
   */
  @Override
  public MineFragModel get() {
    return new MineFragModel(repositoryManagerProvider.get());
  }

  public static MineFragModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MineFragModelFactory(repositoryManagerProvider);
  }
}
