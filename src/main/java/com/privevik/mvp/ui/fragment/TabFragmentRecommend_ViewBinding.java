/*
 * Connects TabFragmentRecommend's three view fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class TabFragmentRecommend_ViewBinding implements Unbinder {
  private TabFragmentRecommend target;

  public TabFragmentRecommend_ViewBinding(TabFragmentRecommend target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llRegionError = Utils.findRequiredViewAsType(source, R.id.llRegionError, "field 'llRegionError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabFragmentRecommend target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.llRegionError = null;
  }
}
