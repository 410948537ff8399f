/*
 * Dagger factory that supplies ChapterModel, built around the repository manager from an injected
 * provider; create wraps the constructor.
 */
package com.privevik.mvp.model.comic.detail;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChapterModelFactory implements Factory<ChapterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChapterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChapterModel get() {
    // Builds a separate ChapterModel per call; any sharing of one instance has to come from the
    // provider or the component, not from here.
    return new ChapterModel(repositoryManagerProvider.get());
  }

  public static ChapterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChapterModelFactory(repositoryManagerProvider);
  }
}
