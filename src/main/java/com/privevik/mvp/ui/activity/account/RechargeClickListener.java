/*
 * Click listener for the recharge detail label that forwards debounced clicks to the activity's
 * onClick handler.
 */
package com.privevik.mvp.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding bindingOwner;

  final RechargeActivity activity;

  RechargeClickListener(RechargeActivity_ViewBinding bindingOwner, RechargeActivity activity) {
    this.bindingOwner = bindingOwner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
