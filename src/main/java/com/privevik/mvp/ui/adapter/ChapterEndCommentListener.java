/*
 * Click handler for a chapter-end comment control: it holds the adapter and its ChapterEnd, and
 * each click goes first to VdsAgent, then to onCommentClick on the adapter's listener.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ChapterEndCommentListener implements View.OnClickListener {
    final ReaderAdapter adapter;
    final ChapterEnd chapter;

    ChapterEndCommentListener(ReaderAdapter adapter, ChapterEnd chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The listener is read from the adapter at click time, not when this object is built.
        adapter.listener.onCommentClick(chapter);
    }
}
