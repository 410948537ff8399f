/*
 * Click handler that holds the adapter and a ChapterEnd, hands each click to VdsAgent and then
 * calls onChapterEndClick on the adapter's listener with that chapter.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ChapterEndFirstActionListener implements View.OnClickListener {
    final ReaderAdapter adapter;
    final ChapterEnd chapter;

    ChapterEndFirstActionListener(ReaderAdapter adapter, ChapterEnd chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // ChapterEndSecondActionListener makes this same call, so both controls reach one handler.
        adapter.listener.onChapterEndClick(chapter);
    }
}
