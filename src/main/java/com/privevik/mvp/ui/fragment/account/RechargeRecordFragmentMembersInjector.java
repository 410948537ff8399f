package com.privevik.mvp.ui.fragment.account;

import c.b_2;

import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;

/**
 * Fills the adapter field that setup passes to the list, so it must run first.
 */
public final class RechargeRecordFragmentMembersInjector implements b_2<RechargeRecordFragment> {
  public static void injectAdapter(RechargeRecordFragment instance,
      RechargeRecordAdapter adapter) {
    instance.adapter = adapter;
  }
}
