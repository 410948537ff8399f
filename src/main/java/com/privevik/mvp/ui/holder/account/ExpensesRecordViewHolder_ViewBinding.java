/*
 * Looks up the three TextViews of an ExpensesRecordViewHolder by resource ID, then nulls them
 * again on unbind.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ExpensesRecordViewHolder_ViewBinding implements Unbinder {
  private ExpensesRecordViewHolder target;

  public ExpensesRecordViewHolder_ViewBinding(ExpensesRecordViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if a view is absent or is not a
    // TextView, so a layout without these IDs fails at bind time.
    target.tvRechargeType = Utils.findRequiredViewAsType(source, R.id.tvRechargeType, "field 'tvRechargeType'", TextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpensesRecordViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeType = null;
    target.tvCoins = null;
    target.tvTime = null;
  }
}
