/*
 * Dagger factory for UserModel, the model whose repository manager CachedUsersTransformer reads to
 * reach the user list cache.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserModelFactory implements Factory<UserModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public UserModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a new UserModel from a freshly requested repository manager.
   */
  @Override
  public UserModel get() {
    return new UserModel(repositoryManagerProvider.get());
  }

  public static UserModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new UserModelFactory(repositoryManagerProvider);
  }
}
