package com.privevik.mvp.ui.fragment.account;

import c.b_2;

import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;

/**
 * Sets the package-visible adapter field, which must happen before the fragment's setup uses it.
 */
public final class ExpensesRecordFragmentMembersInjector implements b_2<ExpensesRecordFragment> {
  public static void injectAdapter(ExpensesRecordFragment instance, ExpensesRecordAdapter adapter) {
    instance.adapter = adapter;
  }
}
