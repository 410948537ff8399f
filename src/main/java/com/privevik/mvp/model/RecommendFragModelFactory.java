package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class RecommendFragModelFactory implements Factory<RecommendFragModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public RecommendFragModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecommendFragModel get() {
    return new RecommendFragModel(repositoryManagerProvider.get());
  }

  public static RecommendFragModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new RecommendFragModelFactory(repositoryManagerProvider);
  }
}
