/*
 * Dagger factory for ComicDetailModel: get() resolves the held Provider and constructs a new model
 * around the returned repository manager, so repeated calls return distinct model instances.
 */
package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComicDetailModelFactory implements Factory<ComicDetailModel> {
  private final Provider<IRepositoryManager> provider;

  public ComicDetailModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ComicDetailModel get() {
    return new ComicDetailModel(provider.get());
  }

  public static ComicDetailModelFactory create(Provider<IRepositoryManager> provider) {
    return new ComicDetailModelFactory(provider);
  }

}
