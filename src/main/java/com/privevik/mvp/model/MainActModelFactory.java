package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MainActModelFactory implements Factory<MainActModel> {
  private final Provider<com.jess.arms.c.l> repositoryManagerProvider;

  public MainActModelFactory(Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainActModel get() {
    return new MainActModel(repositoryManagerProvider.get());
  }

  public static MainActModelFactory create(Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new MainActModelFactory(repositoryManagerProvider);
  }
}
