package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new CollectFragModel from the current provider value.
 */
public final class CollectFragModelFactory implements Factory<CollectFragModel> {
  private final Provider<l> provider;

  public CollectFragModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public CollectFragModel get() {
    return new CollectFragModel(provider.get());
  }

  public static CollectFragModelFactory create(Provider<l> provider) {
    return new CollectFragModelFactory(provider);
  }

}
