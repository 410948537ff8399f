/*
 * View holder for a comic row in the channel list: poster, name, update status, last-read info, a
 * tags row with four tag texts, and a power row with its text. ButterKnife.bind in the constructor
 * fills all twelve @BindView fields from the item view, so the fields can be used as soon as
 * construction returns.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.mobile.R;

class ChannelRecycleViewAdapter$BodyViewHolder<T> extends RecyclerView.ViewHolder {
  @BindView(R.id.imgComicPoster)
  ImageView imgComicPoster;

  @BindView(R.id.tvComicName)
  TextView tvComicName;

  @BindView(R.id.tvComicUpdateStatus)
  TextView tvComicUpdateStatus;

  @BindView(R.id.tvComicLastReaderInfo)
  TextView tvComicLastReaderInfo;

  @BindView(R.id.rlRecycleBody)
  RelativeLayout rlRecycleBody;

  @BindView(R.id.llTags)
  LinearLayout llTags;

  @BindView(R.id.tvTag0)
  TextView tvTag0;

  @BindView(R.id.tvTag1)
  TextView tvTag1;

  @BindView(R.id.tvTag2)
  TextView tvTag2;

  @BindView(R.id.tvTag3)
  TextView tvTag3;

  @BindView(R.id.llComicPower)
  LinearLayout llComicPower;

  @BindView(R.id.tvComicPower)
  TextView tvComicPower;

  protected ChannelRecycleViewAdapter$BodyViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
