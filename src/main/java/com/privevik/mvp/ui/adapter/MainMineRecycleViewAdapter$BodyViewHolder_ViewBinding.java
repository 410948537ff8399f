/*
 * Fills the four view fields of a body-row holder from its item view and clears them on unbind;
 * ButterKnife.bind finds this class by the holder's class name plus the _ViewBinding suffix.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class MainMineRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MainMineRecycleViewAdapter$BodyViewHolder target;

  public MainMineRecycleViewAdapter$BodyViewHolder_ViewBinding(MainMineRecycleViewAdapter$BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so a
    // layout mismatch shows up as soon as the holder is created.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainMineRecycleViewAdapter$BodyViewHolder target = this.target;
    // The target field doubles as the bound flag, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rlRecycleBody = null;
  }
}
