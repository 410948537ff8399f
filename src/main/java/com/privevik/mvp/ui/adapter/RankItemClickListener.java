/*
 * Click listener that reports the click to VdsAgent, then passes the ComicThumb captured at
 * construction to the adapter's listener.onComicClick, so each row reports the comic it was bound
 * with.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ComicThumb;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class RankItemClickListener implements View.OnClickListener {
  final RankRecycleViewAdapter adapter;

  final ComicThumb thumb;

  RankItemClickListener(RankRecycleViewAdapter adapter, ComicThumb thumb) {
    this.adapter = adapter;
    this.thumb = thumb;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    adapter.listener.onComicClick(thumb);
  }
}
