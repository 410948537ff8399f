/*
 * Binds UserActivity's recycler view and swipe-refresh layout from the inflated layout, and clears
 * both fields on unbind.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or points to a view of another type, so a layout mismatch
    // fails when the binding is created.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
