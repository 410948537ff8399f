/*
 * View holder with a single RelativeLayout, rlRecycleBody, which ButterKnife.bind fills from the
 * item view during construction.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.mobile.R;

class ChannelRecycleViewAdapter$HeadViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.rlRecycleBody)
  RelativeLayout rlRecycleBody;

  protected ChannelRecycleViewAdapter$HeadViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
