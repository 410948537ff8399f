/*
 * Sends a like for its captured comment to the MyCommentsRecycleViewAdapter listener through
 * onLikeClick, after recording the click with VdsAgent.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MyCommentsLikeClickListener implements View.OnClickListener {
    final MyCommentsRecycleViewAdapter adapter;
    final Comment comment;

    MyCommentsLikeClickListener(MyCommentsRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Nothing is sent when no listener is set or the comment is already liked, so repeat taps
        // on a liked comment have no effect.
        if (this.adapter.listener != null && !this.comment.isLiked) {
            this.adapter.listener.onLikeClick(this.comment);
        }
    }
}
