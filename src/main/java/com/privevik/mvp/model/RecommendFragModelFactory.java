/*
 * Builds RecommendFragModel for Dagger from the repository manager its provider yields when get is
 * called.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecommendFragModelFactory implements Factory<RecommendFragModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public RecommendFragModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Every call constructs another model; the provider decides whether the models see the same
   * repository manager.
   */
  @Override
  public RecommendFragModel get() {
    return new RecommendFragModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the given provider without resolving it.
   */
  public static RecommendFragModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new RecommendFragModelFactory(repositoryManagerProvider);
  }
}
