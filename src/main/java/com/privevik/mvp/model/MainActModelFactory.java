/*
 * Dagger factory producing MainActModel objects, each wired to the repository manager obtained
 * from the stored provider at creation time.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MainActModelFactory implements Factory<MainActModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MainActModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Returns a distinct model on every call; any sharing depends on what the provider itself
   * returns.
   */
  @Override
  public MainActModel get() {
    return new MainActModel(repositoryManagerProvider.get());
  }

  public static MainActModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MainActModelFactory(repositoryManagerProvider);
  }
}
