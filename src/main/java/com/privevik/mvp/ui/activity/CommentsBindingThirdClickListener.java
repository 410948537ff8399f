/*
 * Third debounced click forwarder for the comments screen; it keeps the binding and the activity
 * it was built with and hands each click it receives to the activity's shared onClick handler.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentsBindingThirdClickListener extends DebouncingOnClickListener {
    final CommentsActivity_ViewBinding binding;
    final CommentsActivity activity;

    CommentsBindingThirdClickListener(CommentsActivity_ViewBinding target,
                                      CommentsActivity source) {
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
