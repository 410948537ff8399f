/*
 * Passes its captured comment to the MyCommentsRecycleViewAdapter listener's onReplyClick when the
 * bound view is clicked, after VdsAgent records the click.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MyCommentsReplyClickListener implements View.OnClickListener {
    final MyCommentsRecycleViewAdapter adapter;
    final Comment comment;

    MyCommentsReplyClickListener(MyCommentsRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The listener is used without a check, so it must be set before a click.
        this.adapter.listener.onReplyClick(this.comment);
    }
}
