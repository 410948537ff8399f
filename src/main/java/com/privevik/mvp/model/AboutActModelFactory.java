package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AboutActModel on every get; nothing is cached.
 */
public final class AboutActModelFactory implements Factory<AboutActModel> {
  private final Provider<l> provider;

  public AboutActModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public AboutActModel get() {
    return new AboutActModel(provider.get());
  }

  public static AboutActModelFactory create(Provider<l> provider) {
    return new AboutActModelFactory(provider);
  }

}
