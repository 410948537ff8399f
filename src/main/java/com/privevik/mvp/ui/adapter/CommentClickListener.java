/*
 * Click listener tied to one Comment: it first reports the click through VdsAgent.onClick, then
 * passes the comment given at construction to the ReaderAdapter's listener through onCommentLike.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class CommentClickListener implements View.OnClickListener {
    final ReaderAdapter adapter;
    final Comment comment;

    CommentClickListener(ReaderAdapter ReaderAdapter, Comment comment) {
        this.adapter = ReaderAdapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        adapter.listener.onCommentLike(comment);
    }
}
