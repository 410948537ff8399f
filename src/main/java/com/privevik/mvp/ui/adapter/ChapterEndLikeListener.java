/*
 * Click handler for a chapter-end like control: it hands each click to VdsAgent, then calls
 * onLikeClick on the adapter's listener only if the chapter is not yet liked.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ChapterEndLikeListener implements View.OnClickListener {
    final ReaderAdapter adapter;
    final ChapterEnd chapter;

    ChapterEndLikeListener(ReaderAdapter adapter, ChapterEnd chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // While chapter.isLiked is true, taps are ignored, so onLikeClick is not called again for
        // that chapter.
        if (!chapter.isLiked) {
            adapter.listener.onLikeClick(chapter);
        }
    }
}
