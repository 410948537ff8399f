/*
 * Handles a click on one Comment in the comment detail list by calling the adapter listener's
 * onCommentReply, but only while the comment's isLiked flag is false, so clicks on a liked comment
 * are dropped; adapter.listener must be set.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CommentDetailLikeClickListener implements View.OnClickListener {

    final CommentDetailRecycleViewAdapter adapter;
    final Comment comment;

    CommentDetailLikeClickListener(CommentDetailRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(!comment.isLiked){
            adapter.listener.onCommentReply(comment);
        }
    }
}
