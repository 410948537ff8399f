/*
 * Pairs the comments adapter with one Comment and forwards that comment through the adapter's
 * listener, which, unlike in the like handler, is read without a null check and so must be set
 * before any click.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Passes the comment to onBodyClick on every click, whatever its liked state.
 */
class CommentsMoreClickListener implements View.OnClickListener {

    final CommentsRecycleViewAdapter adapter;
    final Comment comment;

    CommentsMoreClickListener(CommentsRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        adapter.listener.onBodyClick(comment);
    }
}
