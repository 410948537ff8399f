/*
 * Assigns tvPrice, tvBuy and tvUnit of a ProductItemHolder from the item view by ID, and clears
 * all three on unbind.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ProductItemHolder_ViewBinding implements Unbinder {
  private ProductItemHolder target;

  public ProductItemHolder_ViewBinding(ProductItemHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // tvBuy must exist as a TextView in the layout. Otherwise this throws, and no click listener
    // can be attached to it.
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductItemHolder target = this.target;
    // Once target is null the bindings are gone, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvBuy = null;
    target.tvUnit = null;
  }
}
