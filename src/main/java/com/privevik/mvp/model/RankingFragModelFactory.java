package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class RankingFragModelFactory implements Factory<RankingFragModel> {
  private final a_2<com.jess.arms.c.l> repositoryManagerProvider;

  public RankingFragModelFactory(a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RankingFragModel get() {
    return new RankingFragModel(repositoryManagerProvider.get());
  }

  public static RankingFragModelFactory create(a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    return new RankingFragModelFactory(repositoryManagerProvider);
  }
}
