/*
 * Holds the header row's views: separate logged-out and logged-in groups, the login icon, account
 * name, charge button, coin count and account id, all bound by ButterKnife when the holder is
 * built.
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

class MainMineRecycleViewAdapter$HeadViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.llUnlogin)
    LinearLayout llUnlogin;
    @BindView(R.id.llLoggedIn)
    RelativeLayout llLoggedIn;
    @BindView(R.id.rlRecycleBody)
    LinearLayout rlRecycleBody;
    @BindView(R.id.iconLogin)
    ImageView iconLogin;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.btnCharge)
    TextView btnCharge;
    @BindView(R.id.tvCoins)
    TextView tvCoins;
    @BindView(R.id.tvAccoundId)
    TextView tvAccoundId;

    protected MainMineRecycleViewAdapter$HeadViewHolder(View itemView) {
        super(itemView);
        // Binding here sets every field before the holder is used; an id missing from the header
        // layout fails at this point.
        ButterKnife.bind(this, itemView);
    }
}
