/*
 * Fills and later clears the single tip text field of the last-page row holder, failing at
 * construction if the row has no TextView with that id.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class MyCommentsRecycleViewAdapter$LastPageViewHolder_ViewBinding implements Unbinder {
  private MyCommentsRecycleViewAdapter.LastPageViewHolder target;

  public MyCommentsRecycleViewAdapter$LastPageViewHolder_ViewBinding(
      MyCommentsRecycleViewAdapter.LastPageViewHolder target, View source) {
    this.target = target;

    target.tvLastPageTip = Utils.findRequiredViewAsType(source, R.id.tvLastPageTip, "field 'tvLastPageTip'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommentsRecycleViewAdapter.LastPageViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastPageTip = null;
  }
}
