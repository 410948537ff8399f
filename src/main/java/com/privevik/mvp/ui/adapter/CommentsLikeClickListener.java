/*
 * Holds one Comment and the comments list adapter it came from, and checks both when the click
 * happens rather than when it is built; because isLiked is read at click time, a comment marked
 * liked after binding is also filtered out.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Calls onLikeClick only when a listener exists and the comment is not yet liked.
 */
class CommentsLikeClickListener implements View.OnClickListener {

    final CommentsRecycleViewAdapter adapter;
    final Comment comment;

    CommentsLikeClickListener(CommentsRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        if (adapter.listener != null && !comment.isLiked) {
            adapter.listener.onLikeClick(comment);
        }
    }
}
