/*
 * Routes a debounced click from the comic reader's view binding to
 * ComicReaderActivity.onClickView, together with the tapped view.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComicReaderBindingClickA extends DebouncingOnClickListener {
    final ComicReaderActivity_ViewBinding binding;
    final ComicReaderActivity target;

    ComicReaderBindingClickA(ComicReaderActivity_ViewBinding comicReaderActivity_ViewBinding, ComicReaderActivity comicReaderActivity) {
        this.binding = comicReaderActivity_ViewBinding;
        this.target = comicReaderActivity;
    }

    /**
     * Rapid repeat taps are filtered out by DebouncingOnClickListener before this forward happens.
     */
    @Override
    public void doClick(View view) {
        this.target.onClickView(view);
    }
}
