/*
 * Handles a click on one CommentReply in the comment detail list by forwarding that reply to the
 * adapter listener's onReplyClick, and ignores the click while the adapter has no listener.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.CommentReply;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CommentDetailReplyClickListener implements View.OnClickListener {

    final CommentDetailRecycleViewAdapter adapter;
    final CommentReply reply;

    CommentDetailReplyClickListener(CommentDetailRecycleViewAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        if (adapter.listener != null) {
            adapter.listener.onReplyClick(reply);
        }
    }
}
