/*
 * ButterKnife binding for ChannelRecycleViewAdapter$BodyViewHolder: the constructor looks up
 * twelve required views by id under the item view and writes each into the holder, and unbind
 * nulls the same fields so the holder stops referencing those views.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ChannelRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as a sign it has
   * already run.
   */
  private ChannelRecycleViewAdapter$BodyViewHolder holder;

  public ChannelRecycleViewAdapter$BodyViewHolder_ViewBinding(ChannelRecycleViewAdapter$BodyViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup throws if its id is absent under source or the view is not of the given class,
    // naming the field from the quoted string; a layout missing any one of these twelve ids fails
    // the whole binding.
    holder.imgComicPoster = Utils.findRequiredViewAsType(source, R.id.imgComicPoster, "field 'imgComicPoster'", ImageView.class);
    holder.tvComicName = Utils.findRequiredViewAsType(source, R.id.tvComicName, "field 'tvComicName'", TextView.class);
    holder.tvComicUpdateStatus = Utils.findRequiredViewAsType(source, R.id.tvComicUpdateStatus, "field 'tvComicUpdateStatus'", TextView.class);
    holder.tvComicLastReaderInfo = Utils.findRequiredViewAsType(source, R.id.tvComicLastReaderInfo, "field 'tvComicLastReaderInfo'", TextView.class);
    holder.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
    holder.llTags = Utils.findRequiredViewAsType(source, R.id.llTags, "field 'llTags'", LinearLayout.class);
    holder.tvTag0 = Utils.findRequiredViewAsType(source, R.id.tvTag0, "field 'tvTag0'", TextView.class);
    holder.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    holder.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    holder.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'tvTag3'", TextView.class);
    holder.llComicPower = Utils.findRequiredViewAsType(source, R.id.llComicPower, "field 'llComicPower'", LinearLayout.class);
    holder.tvComicPower = Utils.findRequiredViewAsType(source, R.id.tvComicPower, "field 'tvComicPower'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelRecycleViewAdapter$BodyViewHolder holder = this.holder;
    // A second unbind throws IllegalStateException instead of nulling the fields again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared; the local copy is still used to
    // reach the holder.
    this.holder = null;

    holder.imgComicPoster = null;
    holder.tvComicName = null;
    holder.tvComicUpdateStatus = null;
    holder.tvComicLastReaderInfo = null;
    holder.rlRecycleBody = null;
    holder.llTags = null;
    holder.tvTag0 = null;
    holder.tvTag1 = null;
    holder.tvTag2 = null;
    holder.tvTag3 = null;
    holder.llComicPower = null;
    holder.tvComicPower = null;
  }
}
