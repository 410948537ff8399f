/*
 * Sends clicks on one catalog view to the fragment's shared onClick handler. The view itself is
 * passed on, so the handler can tell which control was tapped.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CatalogFirstClickListener extends DebouncingOnClickListener {
  final ReaderCatalogFragment_ViewBinding binding;
  final ReaderCatalogFragment target;

  CatalogFirstClickListener(final ReaderCatalogFragment_ViewBinding binding, final ReaderCatalogFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debouncing base class filters rapid repeat clicks before doClick runs, so onClick is not
   * run twice for a double tap.
   */
  @Override
  public void doClick(final View view) {
    this.target.onClick(view);
  }
}
