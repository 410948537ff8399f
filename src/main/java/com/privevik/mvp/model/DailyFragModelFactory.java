package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new DailyFragModel from the current provider value.
 */
public final class DailyFragModelFactory implements Factory<DailyFragModel> {
  private final a_2<IRepositoryManager> provider;

  public DailyFragModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public DailyFragModel get() {
    return new DailyFragModel(provider.get());
  }

  public static DailyFragModelFactory create(a_2<IRepositoryManager> provider) {
    return new DailyFragModelFactory(provider);
  }

}
