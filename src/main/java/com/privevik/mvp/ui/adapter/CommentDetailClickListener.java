/*
 * Handles a click on one comment in the comment detail list by passing its fixed Comment to the
 * adapter listener's onCommentLike, and does nothing while the adapter has no listener.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CommentDetailClickListener implements View.OnClickListener {

    final CommentDetailRecycleViewAdapter adapter;
    final Comment comment;

    CommentDetailClickListener(CommentDetailRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        if (adapter.listener != null) {
            adapter.listener.onCommentLike(comment);
        }
    }
}
