/*
 * Hands its fixed Comment to the adapter listener's onCommentMore on every click, with no
 * liked-state or null check, so the adapter's listener has to be set before clicks arrive.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CommentDetailMoreClickListener implements View.OnClickListener {

    final CommentDetailRecycleViewAdapter adapter;
    final Comment comment;

    CommentDetailMoreClickListener(CommentDetailRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        adapter.listener.onCommentMore(comment);
    }
}
