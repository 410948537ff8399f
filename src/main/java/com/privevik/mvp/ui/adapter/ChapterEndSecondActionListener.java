/*
 * Click handler that holds the adapter and a ChapterEnd, passes each click to VdsAgent and calls
 * onChapterEndClick on the adapter's listener with that chapter.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ChapterEndSecondActionListener implements View.OnClickListener {
    final ReaderAdapter adapter;
    final ChapterEnd chapter;

    ChapterEndSecondActionListener(ReaderAdapter adapter, ChapterEnd chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // ChapterEndFirstActionListener makes this identical call.
        adapter.listener.onChapterEndClick(chapter);
    }
}
