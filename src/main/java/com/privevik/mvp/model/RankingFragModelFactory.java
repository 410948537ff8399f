/*
 * Dagger factory that turns a repository manager provider into new RankingFragModel objects on
 * demand.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RankingFragModelFactory implements Factory<RankingFragModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public RankingFragModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Calls the provider once per request and wraps the result in a newly constructed model, with no
   * caching.
   */
  @Override
  public RankingFragModel get() {
    return new RankingFragModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point matching the constructor.
   */
  public static RankingFragModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new RankingFragModelFactory(repositoryManagerProvider);
  }
}
