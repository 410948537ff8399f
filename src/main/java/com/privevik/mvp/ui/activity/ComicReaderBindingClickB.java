/*
 * Forwards a click bound on the comic reader layout to ComicReaderActivity.onClickView, after the
 * base class has debounced it.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComicReaderBindingClickB extends DebouncingOnClickListener {
    final ComicReaderActivity_ViewBinding binding;
    final ComicReaderActivity target;

    ComicReaderBindingClickB(ComicReaderActivity_ViewBinding comicReaderActivity_ViewBinding, ComicReaderActivity comicReaderActivity) {
        this.binding = comicReaderActivity_ViewBinding;
        this.target = comicReaderActivity;
    }

    /**
     * Only clicks that pass the debounce reach onClickView, so a fast double tap counts once.
     */
    @Override
    public void doClick(View view) {
        this.target.onClickView(view);
    }
}
