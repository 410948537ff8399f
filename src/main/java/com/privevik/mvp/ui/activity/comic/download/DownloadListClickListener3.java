/*
 * Forwards each click that the ButterKnife debouncing base class accepts to
 * DownloadListActivity.onClickView, handing over the clicked view so the activity can tell which
 * control fired.
 */
package com.privevik.mvp.ui.activity.comic.download;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadListClickListener3 extends DebouncingOnClickListener {
  final DownloadListActivity_ViewBinding viewBinding;
  final DownloadListActivity activity;

  DownloadListClickListener3(DownloadListActivity_ViewBinding viewBinding,
      DownloadListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}
