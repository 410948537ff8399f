/*
 * Dagger members injector that sets ExpensesRecordFragment.adapter from its provider when the
 * fragment's component injects it. The static injectAdapter can also be called with a ready
 * adapter.
 */
package com.privevik.mvp.ui.fragment.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;

public final class ExpensesRecordFragmentMembersInjector implements MembersInjector<ExpensesRecordFragment> {
  private final Provider<ExpensesRecordAdapter> adapterProvider;

  public ExpensesRecordFragmentMembersInjector(Provider<ExpensesRecordAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ExpensesRecordFragment instance) {
    // Asks the provider on every injection. Whether each call gives a new adapter depends on how
    // the provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ExpensesRecordFragment instance, ExpensesRecordAdapter adapter) {
    instance.adapter = adapter;
  }
}
