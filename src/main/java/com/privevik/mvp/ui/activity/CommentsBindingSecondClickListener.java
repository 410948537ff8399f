/*
 * A second debounced click forwarder for the comments screen that behaves the same way, handing
 * each accepted click to CommentsActivity.onClick along with the view that was tapped.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentsBindingSecondClickListener    extends DebouncingOnClickListener {
    final CommentsActivity_ViewBinding binding;
    final CommentsActivity activity;

    CommentsBindingSecondClickListener(CommentsActivity_ViewBinding target, CommentsActivity source){
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View p0){
        activity.onClick(p0);
    }
}
