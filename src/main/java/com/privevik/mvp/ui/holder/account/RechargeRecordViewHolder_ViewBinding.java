/*
 * Assigns the type, coins and time TextViews of a RechargeRecordViewHolder by ID, and clears them
 * on unbind.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class RechargeRecordViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordViewHolder target;

  public RechargeRecordViewHolder_ViewBinding(RechargeRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or is not a TextView.
    target.tvRechargeType = Utils.findRequiredViewAsType(source, R.id.tvRechargeType, "field 'tvRechargeType'", TextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordViewHolder target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeType = null;
    target.tvCoins = null;
    target.tvTime = null;
  }
}
