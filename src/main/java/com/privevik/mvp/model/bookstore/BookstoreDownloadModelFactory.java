package com.privevik.mvp.model.bookstore;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces the bookstore package's own DownloadModel, a different class from the DownloadModel in
 * the comic.download package.
 */
public final class BookstoreDownloadModelFactory implements Factory<DownloadModel> {
  private final Provider<l> repositoryManagerProvider;

  public BookstoreDownloadModelFactory(Provider<l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DownloadModel get() {
    return new DownloadModel(repositoryManagerProvider.get());
  }

  public static BookstoreDownloadModelFactory create(
      Provider<l> repositoryManagerProvider) {
    return new BookstoreDownloadModelFactory(repositoryManagerProvider);
  }
}
