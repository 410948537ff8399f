package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class MainActModelFactory implements Factory<MainActModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MainActModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainActModel get() {
    return new MainActModel(repositoryManagerProvider.get());
  }

  public static MainActModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MainActModelFactory(repositoryManagerProvider);
  }
}
