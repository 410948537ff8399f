/*
 * Dagger factory for SettingActModel that stores a repository manager provider and builds a model
 * from it on each request.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingActModelFactory implements Factory<SettingActModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public SettingActModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * No instance is reused between calls; each get yields a new model.
   */
  @Override
  public SettingActModel get() {
    return new SettingActModel(repositoryManagerProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static SettingActModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SettingActModelFactory(repositoryManagerProvider);
  }
}
