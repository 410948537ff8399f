/*
 * Dagger factory for AboutActModel: each get() asks the stored Provider for an IRepositoryManager
 * and builds a new model from it, so this factory never caches or reuses a model.
 */
package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AboutActModelFactory implements Factory<AboutActModel> {
  private final Provider<IRepositoryManager> provider;

  public AboutActModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public AboutActModel get() {
    return new AboutActModel(provider.get());
  }

  public static AboutActModelFactory create(Provider<IRepositoryManager> provider) {
    return new AboutActModelFactory(provider);
  }

}
