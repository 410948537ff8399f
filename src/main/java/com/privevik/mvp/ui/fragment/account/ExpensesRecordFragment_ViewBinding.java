/*
 * Binds ExpensesRecordFragment's month label and record list from its inflated view and sends
 * label clicks to the fragment. unbind undoes both.
 */
package com.privevik.mvp.ui.fragment.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ExpensesRecordFragment_ViewBinding implements Unbinder {
  private ExpensesRecordFragment target;

  private View tvMonthView;

  public ExpensesRecordFragment_ViewBinding(final ExpensesRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    // The label view is kept here so unbind can remove its click listener after the fragment's
    // field is cleared.
    tvMonthView = view;
    view.setOnClickListener(new ExpensesRecordClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpensesRecordFragment target = this.target;
    // Bindings may be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the fragment held by the view.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
