package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new ComicReaderModel from the current provider value.
 */
public final class ComicReaderModelFactory implements Factory<ComicReaderModel> {
  private final Provider<IRepositoryManager> provider;

  public ComicReaderModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ComicReaderModel get() {
    return new ComicReaderModel(provider.get());
  }

  public static ComicReaderModelFactory create(Provider<IRepositoryManager> provider) {
    return new ComicReaderModelFactory(provider);
  }

}
