/*
 * Assigns MyCommentsActivity's swipe layout and RecyclerView from the given root view. There are
 * no click bindings, so unbind only clears the two fields and the target.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;

/**
 * Binds the two views of MyCommentsActivity. A missing or wrongly typed view fails at construction.
 */
public class MyCommentsActivity_ViewBinding implements Unbinder {
  private MyCommentsActivity target;

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
