package com.privevik.mvp.model;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get gives a new AccountBandingModel from the current provider value.
 */
public final class AccountBandingModelFactory implements Factory<AccountBandingModel> {
  private final Provider<l> provider;

  public AccountBandingModelFactory(Provider<l> provider) {
    this.provider = provider;
  }

  @Override
  public AccountBandingModel get() {
    return new AccountBandingModel(provider.get());
  }

  public static AccountBandingModelFactory create(Provider<l> provider) {
    return new AccountBandingModelFactory(provider);
  }

}
