/*
 * Forwards each click to ComicReaderActivity.onClickView, after butterknife's
 * DebouncingOnClickListener base has filtered out rapid repeat clicks on the view.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComicReaderClickListener22 extends DebouncingOnClickListener {
  final ComicReaderActivity_ViewBinding binding;

  final ComicReaderActivity activity;

  ComicReaderClickListener22(ComicReaderActivity_ViewBinding binding, ComicReaderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
