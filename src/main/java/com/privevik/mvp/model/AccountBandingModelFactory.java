package com.privevik.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;
import dagger.internal.Factory;

/**
 * Every get gives a new AccountBandingModel from the current provider value.
 */
public final class AccountBandingModelFactory implements Factory<AccountBandingModel> {
  private final a_2<IRepositoryManager> provider;

  public AccountBandingModelFactory(a_2<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public AccountBandingModel get() {
    return new AccountBandingModel(provider.get());
  }

  public static AccountBandingModelFactory create(a_2<IRepositoryManager> provider) {
    return new AccountBandingModelFactory(provider);
  }

}
