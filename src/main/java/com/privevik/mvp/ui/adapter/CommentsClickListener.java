package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Asks to delete the comment through onDeleteClick when a listener is set, and ignores the click
 * otherwise.
 */
class CommentsClickListener implements View.OnClickListener {

    final CommentsRecycleViewAdapter adapter;
    final Comment comment;

    CommentsClickListener(CommentsRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (adapter.listener != null) {
            adapter.listener.onDeleteClick(comment);
        }
    }
}
