/*
 * Looks up tvMonth for a RechargeMonthViewHolder by ID and nulls it on unbind.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class RechargeMonthViewHolder_ViewBinding implements Unbinder {
  private RechargeMonthViewHolder target;

  public RechargeMonthViewHolder_ViewBinding(RechargeMonthViewHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeMonthViewHolder target = this.target;
    // Nulling target on the first unbind is what lets this check reject a second one with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
