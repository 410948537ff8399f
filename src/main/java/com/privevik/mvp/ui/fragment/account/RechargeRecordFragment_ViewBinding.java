/*
 * Looks up RechargeRecordFragment's required list view in the inflated layout and clears that
 * field again on unbind.
 */
package com.privevik.mvp.ui.fragment.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class RechargeRecordFragment_ViewBinding implements Unbinder {
  private RechargeRecordFragment target;

  public RechargeRecordFragment_ViewBinding(RechargeRecordFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordFragment target = this.target;
    // Bindings may be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
