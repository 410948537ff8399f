/*
 * Butter Knife binding for the reader's page row: the constructor finds the row container and the
 * page image by id in the inflated view and stores them on the holder. unbind clears both so the
 * holder stops referencing the views, and throws if called a second time.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ReaderAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ReaderAdapter.BodyViewHolder target;

  public ReaderAdapter$BodyViewHolder_ViewBinding(ReaderAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.llRecycleViewItem = Utils.findRequiredViewAsType(source, R.id.llRecycleViewItem, "field 'llRecycleViewItem'", RelativeLayout.class);
    target.imgReader = Utils.findRequiredViewAsType(source, R.id.imgReader, "field 'imgReader'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReaderAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above instead of
    // nulling the fields again.
    this.target = null;

    target.llRecycleViewItem = null;
    target.imgReader = null;
  }
}
