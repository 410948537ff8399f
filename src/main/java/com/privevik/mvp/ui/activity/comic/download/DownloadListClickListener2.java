/*
 * Passes a click on its bound view to DownloadListActivity.onClickView; the ButterKnife debouncing
 * base class filters out rapid repeats before doClick runs.
 */
package com.privevik.mvp.ui.activity.comic.download;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadListClickListener2 extends DebouncingOnClickListener {
  final DownloadListActivity_ViewBinding viewBinding;
  final DownloadListActivity activity;

  DownloadListClickListener2(DownloadListActivity_ViewBinding viewBinding,
      DownloadListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
