/*
 * Looks up the month TextView for a MonthViewHolder and nulls it on unbind, so the holder drops
 * its view reference.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class MonthViewHolder_ViewBinding implements Unbinder {
  private MonthViewHolder target;

  public MonthViewHolder_ViewBinding(MonthViewHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthViewHolder target = this.target;
    // target doubles as the bound flag. Null means unbind has already run, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
