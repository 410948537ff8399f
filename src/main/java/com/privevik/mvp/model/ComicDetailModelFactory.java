package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new ComicDetailModel from the current provider value.
 */
public final class ComicDetailModelFactory implements Factory<ComicDetailModel> {
  private final Provider<l> provider;

  public ComicDetailModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public ComicDetailModel get() {
    return new ComicDetailModel(provider.get());
  }

  public static ComicDetailModelFactory create(Provider<l> provider) {
    return new ComicDetailModelFactory(provider);
  }

}
