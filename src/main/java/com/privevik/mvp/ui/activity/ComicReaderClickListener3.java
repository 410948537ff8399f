/*
 * Forwards each click to ComicReaderActivity.onClickView, once butterknife's
 * DebouncingOnClickListener base has let it through its repeat-click filter.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComicReaderClickListener3 extends DebouncingOnClickListener {
  final ComicReaderActivity_ViewBinding binding;

  final ComicReaderActivity activity;

  ComicReaderClickListener3(ComicReaderActivity_ViewBinding binding, ComicReaderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
