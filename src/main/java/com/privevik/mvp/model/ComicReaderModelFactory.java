package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new ComicReaderModel from the current provider value.
 */
public final class ComicReaderModelFactory implements Factory<ComicReaderModel> {
  private final a_2<IRepositoryManager> provider;

  public ComicReaderModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ComicReaderModel get() {
    return new ComicReaderModel(provider.get());
  }

  public static ComicReaderModelFactory create(a_2<IRepositoryManager> provider) {
    return new ComicReaderModelFactory(provider);
  }

}
