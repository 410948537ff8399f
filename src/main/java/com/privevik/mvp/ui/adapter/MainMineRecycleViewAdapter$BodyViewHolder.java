/*
 * Holds the icon, the left and right text views and the container of one body row, so the row's
 * views are looked up once per holder rather than on every bind.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.mobile.R;

/**
 * Declares the rows' views for ButterKnife, which binds them from the row's item view.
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

    protected MainMineRecycleViewAdapter$BodyViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets every field before the holder is used; an id missing
        // from the row layout makes construction fail here.
        ButterKnife.bind(this, itemView);
    }
}
