/*
 * Dagger factory for CollectFragModel: each get() call resolves the Provider again and passes the
 * resulting IRepositoryManager to a new model, so a model is created on every call.
 */
package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectFragModelFactory implements Factory<CollectFragModel> {
  private final Provider<IRepositoryManager> provider;

  public CollectFragModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CollectFragModel get() {
    return new CollectFragModel(provider.get());
  }

  public static CollectFragModelFactory create(Provider<IRepositoryManager> provider) {
    return new CollectFragModelFactory(provider);
  }

}
