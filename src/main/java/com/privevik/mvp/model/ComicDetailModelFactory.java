package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new ComicDetailModel from the current provider value.
 */
public final class ComicDetailModelFactory implements Factory<ComicDetailModel> {
  private final a_2<IRepositoryManager> provider;

  public ComicDetailModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ComicDetailModel get() {
    return new ComicDetailModel(provider.get());
  }

  public static ComicDetailModelFactory create(a_2<IRepositoryManager> provider) {
    return new ComicDetailModelFactory(provider);
  }

}
