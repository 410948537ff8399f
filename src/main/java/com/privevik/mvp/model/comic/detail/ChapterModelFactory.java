package com.privevik.mvp.model.comic.detail;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory for ChapterModel. The repository manager is resolved from the provider on each
 * get().
 */
public final class ChapterModelFactory implements Factory<ChapterModel> {
  private final Provider<l> repositoryManagerProvider;

  public ChapterModelFactory(Provider<l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChapterModel get() {
    return new ChapterModel(repositoryManagerProvider.get());
  }

  public static ChapterModelFactory create(Provider<l> repositoryManagerProvider) {
    return new ChapterModelFactory(repositoryManagerProvider);
  }
}
