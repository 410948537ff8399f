package com.privevik.mvp.model;

import d.a.a_2;
import dagger.internal.Factory;

public final class RankingFragModelFactory implements Factory<RankingFragModel> {
  private final a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public RankingFragModelFactory(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RankingFragModel get() {
    return new RankingFragModel(repositoryManagerProvider.get());
  }

  public static RankingFragModelFactory create(a_2<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new RankingFragModelFactory(repositoryManagerProvider);
  }
}
