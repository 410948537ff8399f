/*
 * Binds the settings screen's views and its three clickable rows. Each clickable row's view is
 * kept so that unbind can remove its click listener after clearing the activity's fields.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so that unbind can detach this row's click listener; the same holds for the next two
   * fields.
   */
  private View profileView;

  private View changeAccountView;

  private View preferView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // For the three clickable rows, the view is found, cast to its field type, stored and given a
    // debounced listener that calls the activity's shared onClick. Each findRequired call throws
    // if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.rlProfile, "field 'rlProfile' and method 'onClick'");
    target.rlProfile = Utils.castView(view, R.id.rlProfile, "field 'rlProfile'", RelativeLayout.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSetting = Utils.findRequiredViewAsType(source, R.id.layoutSetting, "field 'layoutSetting'", LinearLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.switchWifiDownload = Utils.findRequiredViewAsType(source, R.id.switchWifiDownload, "field 'switchWifiDownload'", Switch.class);
    target.switchAutoCharge = Utils.findRequiredViewAsType(source, R.id.switchAutoCharge, "field 'switchAutoCharge'", Switch.class);
    view = Utils.findRequiredView(source, R.id.llChangeAccount, "field 'llChangeAccount' and method 'onClick'");
    target.llChangeAccount = Utils.castView(view, R.id.llChangeAccount, "field 'llChangeAccount'", LinearLayout.class);
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrefer, "field 'rlPrefer' and method 'onClick'");
    target.rlPrefer = Utils.castView(view, R.id.rlPrefer, "field 'rlPrefer'", RelativeLayout.class);
    preferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProfile = null;
    target.layoutSetting = null;
    target.imgHeader = null;
    target.switchWifiDownload = null;
    target.switchAutoCharge = null;
    target.llChangeAccount = null;
    target.rlPrefer = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity alive after it is unbound.
    profileView.setOnClickListener(null);
    profileView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    preferView.setOnClickListener(null);
    preferView = null;
  }
}
