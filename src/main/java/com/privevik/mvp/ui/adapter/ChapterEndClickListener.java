/*
 * Forwards a tap on a chapter-end item to the reader adapter's listener as a comic click, passing
 * the comic id of the ChapterEnd it was built with.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ChapterEndClickListener implements View.OnClickListener {
    final ReaderAdapter adapter;
    final ChapterEnd chapterEnd;

    ChapterEndClickListener(ReaderAdapter adapter, ChapterEnd chapterEnd) {
        this.adapter = adapter;
        this.chapterEnd = chapterEnd;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The listener is read from the adapter at click time, so a listener set after
        // construction is the one called.
        this.adapter.listener.onComicClick(this.chapterEnd.comicId);
    }
}
