/*
 * Dagger factory that makes this package's DownloadModel, handing it the repository manager taken
 * from an injected provider. create simply wraps the constructor.
 */
package com.privevik.mvp.model.bookstore;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BookstoreDownloadModelFactory implements Factory<DownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookstoreDownloadModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DownloadModel get() {
    // Every get calls the provider and constructs a new DownloadModel; this factory holds no
    // instance between calls.
    return new DownloadModel(repositoryManagerProvider.get());
  }

  public static BookstoreDownloadModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookstoreDownloadModelFactory(repositoryManagerProvider);
  }
}
