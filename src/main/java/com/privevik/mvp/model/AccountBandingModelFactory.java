/*
 * Dagger factory for AccountBandingModel: get() pulls an IRepositoryManager from the stored
 * Provider on every call and wraps it in a new model, so each call gets a separate model instance.
 */
package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountBandingModelFactory implements Factory<AccountBandingModel> {
  private final Provider<IRepositoryManager> provider;

  public AccountBandingModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public AccountBandingModel get() {
    return new AccountBandingModel(provider.get());
  }

  public static AccountBandingModelFactory create(Provider<IRepositoryManager> provider) {
    return new AccountBandingModelFactory(provider);
  }

}
