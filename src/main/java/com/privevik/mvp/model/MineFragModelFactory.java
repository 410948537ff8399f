package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class MineFragModelFactory implements Factory<MineFragModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MineFragModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineFragModel get() {
    return new MineFragModel(repositoryManagerProvider.get());
  }

  public static MineFragModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MineFragModelFactory(repositoryManagerProvider);
  }
}
