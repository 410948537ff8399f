/*
 * Dagger factory that builds ExpensesRecordModel from an injected provider of the repository
 * manager. The static create and the constructor make the same factory, and get produces the
 * model.
 */
package com.privevik.mvp.model.account;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExpensesRecordModelFactory implements Factory<ExpensesRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExpensesRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExpensesRecordModel get() {
    // Calls the provider on every get and constructs a new model each time; this factory keeps no
    // instance between calls.
    return new ExpensesRecordModel(repositoryManagerProvider.get());
  }

  public static ExpensesRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExpensesRecordModelFactory(repositoryManagerProvider);
  }
}
