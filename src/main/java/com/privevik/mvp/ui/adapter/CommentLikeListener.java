/*
 * Click listener tied to one Comment: after reporting the click through VdsAgent.onClick, it
 * forwards the comment given at construction to the ReaderAdapter's listener through
 * onCommentReply.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CommentLikeListener implements View.OnClickListener {
    final ReaderAdapter adapter;
    final Comment comment;

    CommentLikeListener(ReaderAdapter ReaderAdapter, Comment comment) {
        this.adapter = ReaderAdapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // When the comment's isLiked flag is already true, the click ends after the VdsAgent
        // report and the listener is not called.
        if(!comment.isLiked) {
            adapter.listener.onCommentReply(comment);
        }
    }
}
