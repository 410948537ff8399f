package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class SplashActModelFactory implements Factory<SplashActModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public SplashActModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashActModel get() {
    return new SplashActModel(repositoryManagerProvider.get());
  }

  public static SplashActModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new SplashActModelFactory(repositoryManagerProvider);
  }
}
