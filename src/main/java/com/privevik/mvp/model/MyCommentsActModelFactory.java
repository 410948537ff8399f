/*
 * Dagger factory for MyCommentsActModel; it keeps only the repository manager provider and defers
 * all work to get.
 */
package com.privevik.mvp.model;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MyCommentsActModelFactory implements Factory<MyCommentsActModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public MyCommentsActModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Resolves the provider at call time rather than at factory construction, so a manager is first
   * needed only when a model is requested.
   */
  @Override
  public MyCommentsActModel get() {
    return new MyCommentsActModel(repositoryManagerProvider.get());
  }

  public static MyCommentsActModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider) {
    return new MyCommentsActModelFactory(repositoryManagerProvider);
  }
}
