/*
 * Forwards the ComicThumb tagged on the clicked view to the HBRecycleViewAdapter listener after
 * recording the click with VdsAgent.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ComicThumb;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class HBTagClickListener implements View.OnClickListener {
    final HBRecycleViewAdapter adapter;

    HBTagClickListener(HBRecycleViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        ComicThumb thumb = (ComicThumb) view.getTag();
        // Nothing is checked here, so an untagged view passes null to onComicClick.
        this.adapter.listener.onComicClick(thumb);
    }
}
