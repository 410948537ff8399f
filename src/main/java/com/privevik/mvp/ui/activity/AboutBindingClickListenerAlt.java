/*
 * Sends a debounced click bound on the About screen to AboutActivity.onClick, with the clicked
 * view unchanged.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutBindingClickListenerAlt extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity target;

    AboutBindingClickListenerAlt(AboutActivity_ViewBinding aboutActivity_ViewBinding, AboutActivity aboutActivity) {
        this.binding = aboutActivity_ViewBinding;
        this.target = aboutActivity;
    }

    /**
     * Repeat taps in quick succession are filtered out by the debouncing base class before this
     * method is called.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
