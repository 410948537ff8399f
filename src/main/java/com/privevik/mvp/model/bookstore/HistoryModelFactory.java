package com.privevik.mvp.model.bookstore;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory for HistoryModel. Every get() returns a new instance built from the provider's
 * repository manager.
 */
public final class HistoryModelFactory implements Factory<HistoryModel> {
  private final Provider<l> repositoryManagerProvider;

  public HistoryModelFactory(Provider<l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HistoryModel get() {
    return new HistoryModel(repositoryManagerProvider.get());
  }

  public static HistoryModelFactory create(Provider<l> repositoryManagerProvider) {
    return new HistoryModelFactory(repositoryManagerProvider);
  }
}
