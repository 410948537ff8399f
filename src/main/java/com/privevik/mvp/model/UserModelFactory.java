package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class UserModelFactory implements Factory<UserModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public UserModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return new UserModel(repositoryManagerProvider.get());
  }

  public static UserModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new UserModelFactory(repositoryManagerProvider);
  }
}
