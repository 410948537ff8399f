package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounced click on the send button, passed to the activity's onClick.
 */
class CommentDetailClickListener extends DebouncingOnClickListener {
    final CommentDetailActivity_ViewBinding binding;
    final CommentDetailActivity activity;

    CommentDetailClickListener(CommentDetailActivity_ViewBinding target, CommentDetailActivity source) {
        binding = target;
        activity = source;
    }

    /**
     * The base class drops a click that comes too soon after another, so a double tap sends once.
     */
    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
