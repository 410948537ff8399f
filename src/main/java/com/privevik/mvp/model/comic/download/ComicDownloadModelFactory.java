/*
 * Dagger factory for the comic download package's DownloadModel, fed by an injected repository
 * manager provider; create wraps the constructor.
 */
package com.privevik.mvp.model.comic.download;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComicDownloadModelFactory implements Factory<DownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ComicDownloadModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DownloadModel get() {
    // Calls the provider and constructs a new DownloadModel on every get, so successive calls
    // never return the same object.
    return new DownloadModel(repositoryManagerProvider.get());
  }

  public static ComicDownloadModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ComicDownloadModelFactory(repositoryManagerProvider);
  }
}
