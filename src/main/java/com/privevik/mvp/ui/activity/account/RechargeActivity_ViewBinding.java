/*
 * Binds RechargeActivity's views from an inflated layout and routes clicks on the detail label to
 * the activity. The constructor looks up each required view and stores it in the activity's
 * fields; unbind clears them and removes the click listener. Binding holds a reference to the
 * activity until unbind runs.
 */
package com.privevik.mvp.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View detailView;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // missing any bound view fails at bind time.
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tvFree, "field 'tvFree'", TextView.class);
    // tvDetail is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    detailView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoints = null;
    target.tvAmount = null;
    target.tvFree = null;
    target.tvDetail = null;
    target.recyclerView = null;

    detailView.setOnClickListener(null);
    detailView = null;
  }
}
