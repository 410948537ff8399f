/*
 * Dagger factory for CatalogFragModel: every get() fetches the repository manager through the held
 * Provider and constructs a new model, so callers never share a model through this factory.
 */
package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CatalogFragModelFactory implements Factory<CatalogFragModel> {
  private final Provider<IRepositoryManager> provider;

  public CatalogFragModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CatalogFragModel get() {
    return new CatalogFragModel(provider.get());
  }

  public static CatalogFragModelFactory create(Provider<IRepositoryManager> provider) {
    return new CatalogFragModelFactory(provider);
  }

}
