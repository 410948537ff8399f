/*
 * Click listener for the comments screen's view binding: each click that the debouncing base class
 * lets through is passed straight to the activity's onClick with the clicked view.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentsBindingClickListener extends DebouncingOnClickListener {
    final CommentsActivity_ViewBinding binding;
    final CommentsActivity activity;

    CommentsBindingClickListener(CommentsActivity_ViewBinding target, CommentsActivity source) {
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
