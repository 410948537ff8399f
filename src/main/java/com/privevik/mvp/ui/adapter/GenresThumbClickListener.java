/*
 * Handles a click on one genre-list thumb: it records the click with VdsAgent, then passes its
 * captured thumb to the GenresRecycleViewAdapter listener's onThumbClick, ignoring the clicked
 * view.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.ComicThumb;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class GenresThumbClickListener implements View.OnClickListener {
    final GenresRecycleViewAdapter adapter;
    final ComicThumb thumb;

    GenresThumbClickListener(GenresRecycleViewAdapter adapter, ComicThumb thumb) {
        this.adapter = adapter;
        this.thumb = thumb;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        adapter.listener.onThumbClick(this.thumb);
    }
}
