/*
 * Dagger factory for DownloadListModel that uses a repository manager from an injected provider;
 * the static create does the same as the constructor.
 */
package com.privevik.mvp.model.comic.download;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DownloadListModelFactory implements Factory<DownloadListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DownloadListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DownloadListModel get() {
    // Produces a new model on each get after asking the provider again; this factory stores no
    // model.
    return new DownloadListModel(repositoryManagerProvider.get());
  }

  public static DownloadListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DownloadListModelFactory(repositoryManagerProvider);
  }
}
