/*
 * Dagger factory that hands out GenresFragModel instances built from whatever repository manager
 * the injected provider returns.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GenresFragModelFactory implements Factory<GenresFragModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public GenresFragModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Nothing is cached here: every get call queries the provider again and constructs a new model.
   */
  @Override
  public GenresFragModel get() {
    return new GenresFragModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static GenresFragModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new GenresFragModelFactory(repositoryManagerProvider);
  }
}
