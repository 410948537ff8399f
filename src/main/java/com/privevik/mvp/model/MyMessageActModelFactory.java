/*
 * Creates MyMessageActModel instances for Dagger, passing each the repository manager supplied by
 * the held provider.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MyMessageActModelFactory implements Factory<MyMessageActModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MyMessageActModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Gives a fresh model per call; the factory holds no model state between calls.
   */
  @Override
  public MyMessageActModel get() {
    return new MyMessageActModel(repositoryManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MyMessageActModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyMessageActModelFactory(repositoryManagerProvider);
  }
}
