package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new DailyFragModel from the current provider value.
 */
public final class DailyFragModelFactory implements Factory<DailyFragModel> {
  private final Provider<l> provider;

  public DailyFragModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public DailyFragModel get() {
    return new DailyFragModel(provider.get());
  }

  public static DailyFragModelFactory create(Provider<l> provider) {
    return new DailyFragModelFactory(provider);
  }

}
