/*
 * Forwards a debounced click from the About screen's view binding to AboutActivity.onClick and
 * passes along the view that was clicked.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutBindingClickListener extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity target;

    AboutBindingClickListener(AboutActivity_ViewBinding aboutActivity_ViewBinding, AboutActivity aboutActivity) {
        this.binding = aboutActivity_ViewBinding;
        this.target = aboutActivity;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a quick double
     * tap reaches onClick only once.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
