/*
 * Binds JustTestActivity's swipe layout field and attaches a click listener to the tvTest view,
 * which has no field of its own. The lookups fail at construction if a view is missing or has the
 * wrong type. unbind clears the field and the listener, and throws on a second call.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;

/**
 * Binds the swipe layout of JustTestActivity and routes clicks on tvTest to its onClick.
 */
public class JustTestActivity_ViewBinding implements Unbinder {
  private JustTestActivity target;

  private View testClickView;

  public JustTestActivity_ViewBinding(JustTestActivity target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTest, "method 'onClick'");
    // tvTest is held only here, since the activity has no field for it, so that unbind can still
    // remove its listener.
    testClickView = view;
    view.setOnClickListener(new JustTestBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    JustTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;

    testClickView.setOnClickListener(null);
    testClickView = null;
  }
}
