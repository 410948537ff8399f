package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new CollectFragModel from the current provider value.
 */
public final class CollectFragModelFactory implements Factory<CollectFragModel> {
  private final a_2<IRepositoryManager> provider;

  public CollectFragModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CollectFragModel get() {
    return new CollectFragModel(provider.get());
  }

  public static CollectFragModelFactory create(a_2<IRepositoryManager> provider) {
    return new CollectFragModelFactory(provider);
  }

}
