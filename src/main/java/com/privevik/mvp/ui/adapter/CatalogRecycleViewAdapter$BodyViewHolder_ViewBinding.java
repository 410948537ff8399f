/*
 * ButterKnife binding for CatalogRecycleViewAdapter.BodyViewHolder: the constructor finds four
 * required views under the item view and writes each into its holder field, and unbind nulls those
 * same fields.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class CatalogRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private CatalogRecycleViewAdapter.BodyViewHolder holder;

  public CatalogRecycleViewAdapter$BodyViewHolder_ViewBinding(CatalogRecycleViewAdapter.BodyViewHolder holder,
      View source) {
    this.holder = holder;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name appears in that error.
    holder.imgBgCatalog = Utils.findRequiredViewAsType(source, R.id.imgBgCatalog, "field 'imgBgCatalog'", ImageView.class);
    holder.tvCatalogNumber = Utils.findRequiredViewAsType(source, R.id.tvCatalogNumber, "field 'tvCatalogNumber'", TextView.class);
    holder.imgCatalogLock = Utils.findRequiredViewAsType(source, R.id.imgCatalogLock, "field 'imgCatalogLock'", ImageView.class);
    holder.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CatalogRecycleViewAdapter.BodyViewHolder holder = this.holder;
    // unbind works once: this.holder is cleared before the fields, so a second call finds null and
    // throws instead of clearing them again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgBgCatalog = null;
    holder.tvCatalogNumber = null;
    holder.imgCatalogLock = null;
    holder.rlRecycleBody = null;
  }
}
