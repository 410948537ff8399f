package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new DailyFragModel from the current provider value.
 */
public final class DailyFragModelFactory implements Factory<DailyFragModel> {
  private final Provider<IRepositoryManager> provider;

  public DailyFragModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public DailyFragModel get() {
    return new DailyFragModel(provider.get());
  }

  public static DailyFragModelFactory create(Provider<IRepositoryManager> provider) {
    return new DailyFragModelFactory(provider);
  }

}
