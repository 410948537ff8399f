/*
 * After reporting the click to VdsAgent, hands the ComicThumb fixed at construction to the owning
 * adapter's listener.onComicClick, so the click reports the comic this listener was created for.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ComicThumb;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class RankItemClickListener2 implements View.OnClickListener {
  final RankRecycleViewAdapter adapter;

  final ComicThumb thumb;

  RankItemClickListener2(RankRecycleViewAdapter adapter, ComicThumb thumb) {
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
