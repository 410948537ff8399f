/*
 * Dagger factory producing RechargeRecordModel, with the repository manager supplied by an
 * injected provider. Build it through create or the constructor, then call get.
 */
package com.privevik.mvp.model.account;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RechargeRecordModelFactory implements Factory<RechargeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargeRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargeRecordModel get() {
    // Builds a new model on every get from whatever the provider returns at that moment; nothing
    // is cached here.
    return new RechargeRecordModel(repositoryManagerProvider.get());
  }

  public static RechargeRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RechargeRecordModelFactory(repositoryManagerProvider);
  }
}
