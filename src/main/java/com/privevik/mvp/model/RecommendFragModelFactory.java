package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class RecommendFragModelFactory implements Factory<RecommendFragModel> {
  private final a_2<com.jess.arms.c.l> repositoryManagerProvider;

  public RecommendFragModelFactory(a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecommendFragModel get() {
    return new RecommendFragModel(repositoryManagerProvider.get());
  }

  public static RecommendFragModelFactory create(a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    return new RecommendFragModelFactory(repositoryManagerProvider);
  }
}
