/*
 * Shared click handler for HBRecycleViewAdapter views that reads the ComicThumb from the clicked
 * view's tag, so one instance can serve any number of items.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ComicThumb;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class HBCheckedTagClickListener implements View.OnClickListener {
    final HBRecycleViewAdapter adapter;

    HBCheckedTagClickListener(HBRecycleViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        ComicThumb thumb = (ComicThumb) v.getTag();
        // Views without a tag are ignored; a tag of another type would fail the cast.
        if (thumb != null) {
            this.adapter.listener.onComicClick(thumb);
        }
    }
}
