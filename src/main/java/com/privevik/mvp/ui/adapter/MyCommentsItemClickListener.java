/*
 * Records the click with VdsAgent, then asks the MyCommentsRecycleViewAdapter listener to delete
 * the captured comment through onDeleteClick.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MyCommentsItemClickListener implements View.OnClickListener {
    final MyCommentsRecycleViewAdapter adapter;
    final Comment comment;

    MyCommentsItemClickListener(MyCommentsRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // With no listener set, the click does nothing.
        if (this.adapter.listener != null)
            this.adapter.listener.onDeleteClick(this.comment);
    }
}
