/*
 * Click listener that hands each debounced click on one bound view of the genres tab to the
 * fragment's onClicked method.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenresClickListener8 extends DebouncingOnClickListener {
    final TabFragmentGenres_ViewBinding binding;
    final TabFragmentGenres target;

    GenresClickListener8(TabFragmentGenres_ViewBinding binding, TabFragmentGenres target1) {
        this.binding = binding;
        target = target1;
    }

    /**
     * The debouncing base class calls this only for clicks it lets through.
     */
    @Override
    public void doClick(View view) {
        target.onClicked(view);
    }
}
