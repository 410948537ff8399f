/*
 * Handles a click on one catalog row: when the adapter has an item listener and the entry at the
 * stored position is a Chapter, it passes that chapter's chapterId on, and ignores the click
 * otherwise. The position is fixed when the listener is built.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Chapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CatalogItemClickListener implements View.OnClickListener {

    final CatalogRecycleViewAdapter adapter;
    final int position;

    CatalogItemClickListener(CatalogRecycleViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (adapter.itemClickListener != null && adapter.chapters.get(position) instanceof Chapter) {
            adapter.itemClickListener.onChapterClick(((Chapter)adapter.chapters.get(position)).chapterId);
        }
    }
}
