/*
 * Debounced click forwarder for the test screen's binding: each click the base class accepts is
 * handed to JustTestActivity.onClick with the clicked view.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JustTestBindingClickListener extends DebouncingOnClickListener {
    final JustTestActivity_ViewBinding binding;
    final JustTestActivity activity;

    JustTestBindingClickListener(JustTestActivity_ViewBinding target, JustTestActivity source) {
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
