package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new CatalogFragModel from the current provider value.
 */
public final class CatalogFragModelFactory implements Factory<CatalogFragModel> {
  private final Provider<l> provider;

  public CatalogFragModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public CatalogFragModel get() {
    return new CatalogFragModel(provider.get());
  }

  public static CatalogFragModelFactory create(Provider<l> provider) {
    return new CatalogFragModelFactory(provider);
  }

}
