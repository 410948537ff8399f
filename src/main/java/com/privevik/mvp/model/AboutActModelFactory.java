package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Builds a new AboutActModel on every get; nothing is cached.
 */
public final class AboutActModelFactory implements Factory<AboutActModel> {
  private final a_2<IRepositoryManager> provider;

  public AboutActModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public AboutActModel get() {
    return new AboutActModel(provider.get());
  }

  public static AboutActModelFactory create(a_2<IRepositoryManager> provider) {
    return new AboutActModelFactory(provider);
  }

}
