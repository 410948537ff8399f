/*
 * ButterKnife binding for ChannelRecycleViewAdapter$HeadViewHolder that finds the required
 * rlRecycleBody view under the item view in the constructor and nulls it in unbind; unbind may run
 * only once and throws IllegalStateException on a second call.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ChannelRecycleViewAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private ChannelRecycleViewAdapter$HeadViewHolder holder;

  public ChannelRecycleViewAdapter$HeadViewHolder_ViewBinding(ChannelRecycleViewAdapter$HeadViewHolder holder,
      View source) {
    this.holder = holder;
    holder.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelRecycleViewAdapter$HeadViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rlRecycleBody = null;
  }
}
