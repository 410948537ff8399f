/*
 * Dagger factory for RechargeModel that takes the repository manager from an injected provider.
 * The constructor and create are interchangeable.
 */
package com.privevik.mvp.model.account;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RechargeModelFactory implements Factory<RechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargeModel get() {
    // Each call asks the provider again and returns a fresh RechargeModel, so two calls give two
    // distinct objects.
    return new RechargeModel(repositoryManagerProvider.get());
  }

  public static RechargeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RechargeModelFactory(repositoryManagerProvider);
  }
}
