/*
 * Dagger factory that creates HistoryModel from an injected repository manager provider; create
 * wraps the constructor.
 */
package com.privevik.mvp.model.bookstore;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HistoryModelFactory implements Factory<HistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HistoryModel get() {
    // Returns a newly built model on each call, with the provider consulted every time rather than
    // once.
    return new HistoryModel(repositoryManagerProvider.get());
  }

  public static HistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HistoryModelFactory(repositoryManagerProvider);
  }
}
