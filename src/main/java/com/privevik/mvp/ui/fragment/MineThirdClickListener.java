/*
 * Routes clicks on one of the "mine" tab's views into TabFragmentMine.onClicked. That handler is
 * shared with the other Mine click listeners.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineThirdClickListener extends DebouncingOnClickListener {
  final TabFragmentMine_ViewBinding binding;
  final TabFragmentMine target;

  MineThirdClickListener(final TabFragmentMine_ViewBinding binding, final TabFragmentMine target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  /**
   * Repeated quick clicks are filtered by the base class, and the clicked view tells onClicked
   * which action to take.
   */
  @Override
  public void doClick(final View view) {
    this.target.onClicked(view);
  }
}
