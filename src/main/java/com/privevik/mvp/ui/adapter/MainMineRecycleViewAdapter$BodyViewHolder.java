package com.privevik.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.privevik.mobile.R;

/**
 * Declares the rows' views for ButterKnife; the constructor passes a null item view to the
 * superclass, so this holder is never built with a real row here.
 */
class MainMineRecycleViewAdapter$BodyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlRecycleBody)
    RelativeLayout rlRecycleBody;

    /**
     * RecyclerView.ViewHolder requires a non-null item view, so calling this constructor throws
     * rather than producing a usable holder.
     */
    protected MainMineRecycleViewAdapter$BodyViewHolder() {
        super(null);
    }
}
