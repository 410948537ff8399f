package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new CatalogFragModel from the current provider value.
 */
public final class CatalogFragModelFactory implements Factory<CatalogFragModel> {
  private final a_2<IRepositoryManager> provider;

  public CatalogFragModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CatalogFragModel get() {
    return new CatalogFragModel(provider.get());
  }

  public static CatalogFragModelFactory create(a_2<IRepositoryManager> provider) {
    return new CatalogFragModelFactory(provider);
  }

}
