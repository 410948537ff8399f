package com.privevik.mvp.model;

import com.jess.arms.c.l;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new ComicDetailModel from the current provider value.
 */
public final class ComicDetailModelFactory implements Factory<ComicDetailModel> {
  private final a_2<l> provider;

  public ComicDetailModelFactory(a_2<l> provider) {
    this.provider = provider;
  }

  @Override
  public ComicDetailModel get() {
    return new ComicDetailModel(provider.get());
  }

  public static ComicDetailModelFactory create(a_2<l> provider) {
    return new ComicDetailModelFactory(provider);
  }

}
