package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class GenresFragModelFactory implements Factory<GenresFragModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public GenresFragModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GenresFragModel get() {
    return new GenresFragModel(repositoryManagerProvider.get());
  }

  public static GenresFragModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new GenresFragModelFactory(repositoryManagerProvider);
  }
}
