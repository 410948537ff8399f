package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new ComicReaderModel from the current provider value.
 */
public final class ComicReaderModelFactory implements Factory<ComicReaderModel> {
  private final Provider<l> provider;

  public ComicReaderModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public ComicReaderModel get() {
    return new ComicReaderModel(provider.get());
  }

  public static ComicReaderModelFactory create(Provider<l> provider) {
    return new ComicReaderModelFactory(provider);
  }

}
