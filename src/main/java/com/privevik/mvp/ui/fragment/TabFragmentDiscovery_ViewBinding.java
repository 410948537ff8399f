/*
 * Binds TabFragmentDiscovery's tab strip and pager from the given root view. unbind nulls them and
 * throws if it is called again.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;
import com.google.android.material.tabs.TabLayout;

public class TabFragmentDiscovery_ViewBinding implements Unbinder {
  private TabFragmentDiscovery target;

  public TabFragmentDiscovery_ViewBinding(TabFragmentDiscovery target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks a view with this id or the view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabFragmentDiscovery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
