package com.privevik.mvp.model.account;

import com.jess.arms.c.l;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds a new ExpensesRecordModel, so the model is not shared unless a
 * scope caches it.
 */
public final class ExpensesRecordModelFactory implements Factory<ExpensesRecordModel> {
  private final Provider<l> repositoryManagerProvider;

  public ExpensesRecordModelFactory(Provider<l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpensesRecordModel get() {
    // The repository manager is taken from the provider at each get(), not captured when the
    // factory is built.
    return new ExpensesRecordModel(repositoryManagerProvider.get());
  }

  public static ExpensesRecordModelFactory create(
      Provider<l> repositoryManagerProvider) {
    return new ExpensesRecordModelFactory(repositoryManagerProvider);
  }
}
