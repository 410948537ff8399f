/*
 * Reads the ComicThumb stored as the clicked view's tag and, after the VdsAgent click record,
 * forwards it to the HBRecycleViewAdapter listener's onComicClick.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ComicThumb;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class HBSafeTagClickListener implements View.OnClickListener {
    final HBRecycleViewAdapter adapter;

    HBSafeTagClickListener(HBRecycleViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        ComicThumb thumb = (ComicThumb) v.getTag();
        // A view with no tag produces no callback.
        if (thumb != null) {
            this.adapter.listener.onComicClick(thumb);
        }
    }
}
