/*
 * Forwards debounced clicks on the month label to ExpensesRecordFragment.onClick. The base class
 * drops rapid repeated taps, and the view binding installs one instance on the label.
 */
package com.privevik.mvp.ui.fragment.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpensesRecordClickListener extends DebouncingOnClickListener {
  final ExpensesRecordFragment_ViewBinding binding;

  final ExpensesRecordFragment fragment;

  ExpensesRecordClickListener(ExpensesRecordFragment_ViewBinding binding,
      ExpensesRecordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.onClick(p0);
  }
}
