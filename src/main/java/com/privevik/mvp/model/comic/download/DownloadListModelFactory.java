package com.privevik.mvp.model.comic.download;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory for DownloadListModel. Every get() returns a new instance.
 */
public final class DownloadListModelFactory implements Factory<DownloadListModel> {
  private final Provider<l> repositoryManagerProvider;

  public DownloadListModelFactory(Provider<l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DownloadListModel get() {
    return new DownloadListModel(repositoryManagerProvider.get());
  }

  public static DownloadListModelFactory create(Provider<l> repositoryManagerProvider) {
    return new DownloadListModelFactory(repositoryManagerProvider);
  }
}
