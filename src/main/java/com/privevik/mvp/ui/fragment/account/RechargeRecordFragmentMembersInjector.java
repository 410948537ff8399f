/*
 * Dagger members injector that sets RechargeRecordFragment.adapter from its provider when the
 * fragment's component injects it. The static injectAdapter also accepts a ready adapter.
 */
package com.privevik.mvp.ui.fragment.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;

public final class RechargeRecordFragmentMembersInjector implements MembersInjector<RechargeRecordFragment> {
  private final Provider<RechargeRecordAdapter> adapterProvider;

  public RechargeRecordFragmentMembersInjector(Provider<RechargeRecordAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(RechargeRecordFragment instance) {
    // Takes a value from the provider on every injection, with scope deciding whether it is new.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(RechargeRecordFragment instance,
      RechargeRecordAdapter adapter) {
    instance.adapter = adapter;
  }
}
