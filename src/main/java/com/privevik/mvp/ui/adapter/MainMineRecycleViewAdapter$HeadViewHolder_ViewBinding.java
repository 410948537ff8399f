/*
 * Sets the eight view fields of a header-row holder from its item view and nulls them again on
 * unbind. The constructor resolves every field at once, and after unbind all of the holder's view
 * fields are null.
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

public class MainMineRecycleViewAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private MainMineRecycleViewAdapter$HeadViewHolder target;

  public MainMineRecycleViewAdapter$HeadViewHolder_ViewBinding(MainMineRecycleViewAdapter$HeadViewHolder target, View source) {
    this.target = target;

    target.llUnlogin = Utils.findRequiredViewAsType(source, R.id.llUnlogin, "field 'llUnlogin'", LinearLayout.class);
    // llLoggedIn is looked up as a RelativeLayout and rlRecycleBody as a LinearLayout, so the
    // header layout must use those types for these ids or the lookup throws.
    target.llLoggedIn = Utils.findRequiredViewAsType(source, R.id.llLoggedIn, "field 'llLoggedIn'", RelativeLayout.class);
    target.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", LinearLayout.class);
    target.iconLogin = Utils.findRequiredViewAsType(source, R.id.iconLogin, "field 'iconLogin'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.btnCharge = Utils.findRequiredViewAsType(source, R.id.btnCharge, "field 'btnCharge'", TextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.tvAccoundId = Utils.findRequiredViewAsType(source, R.id.tvAccoundId, "field 'tvAccoundId'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMineRecycleViewAdapter$HeadViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUnlogin = null;
    target.llLoggedIn = null;
    target.rlRecycleBody = null;
    target.iconLogin = null;
    target.tvAccountName = null;
    target.btnCharge = null;
    target.tvCoins = null;
    target.tvAccoundId = null;
  }
}
