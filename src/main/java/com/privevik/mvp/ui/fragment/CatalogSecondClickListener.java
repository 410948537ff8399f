/*
 * Sends clicks on a second catalog view to the same ReaderCatalogFragment.onClick handler. That
 * handler gets the view and has to branch on it.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CatalogSecondClickListener extends DebouncingOnClickListener {
  final ReaderCatalogFragment_ViewBinding binding;
  final ReaderCatalogFragment target;

  CatalogSecondClickListener(final ReaderCatalogFragment_ViewBinding binding, final ReaderCatalogFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  /**
   * Rapid repeat clicks are filtered by the debouncing base class before this forwards the view to
   * the fragment.
   */
  @Override
  public void doClick(final View view) {
    this.target.onClick(view);
  }
}
