/*
 * Handles a like on one CommentReply by calling the adapter listener's onReplyLike only while the
 * reply's isLiked is false, so repeat clicks on an already liked reply do nothing; the listener
 * must be set.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.CommentReply;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CommentDetailReplyLikeClickListener implements View.OnClickListener {

    final CommentDetailRecycleViewAdapter adapter;
    final CommentReply reply;

    CommentDetailReplyLikeClickListener(CommentDetailRecycleViewAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(!reply.isLiked){
            adapter.listener.onReplyLike(reply);
        }
    }
}
