/*
 * Debounced click listener: clicks that pass the ButterKnife debouncing base class reach
 * DownloadListActivity.onClickView together with the view that was tapped.
 */
package com.privevik.mvp.ui.activity.comic.download;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadListClickListener4 extends DebouncingOnClickListener {
  final DownloadListActivity_ViewBinding viewBinding;
  final DownloadListActivity activity;

  DownloadListClickListener4(DownloadListActivity_ViewBinding viewBinding,
      DownloadListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
