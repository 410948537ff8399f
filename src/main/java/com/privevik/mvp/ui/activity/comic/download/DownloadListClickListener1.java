/*
 * Click listener that forwards the clicked view to DownloadListActivity.onClickView, but only
 * after the ButterKnife debouncing base class lets the click through, so rapid repeated taps do
 * not all reach the activity.
 */
package com.privevik.mvp.ui.activity.comic.download;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadListClickListener1 extends DebouncingOnClickListener {
  final DownloadListActivity_ViewBinding viewBinding;
  final DownloadListActivity activity;

  DownloadListClickListener1(DownloadListActivity_ViewBinding viewBinding,
      DownloadListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
