/*
 * Reports a tap on its captured comment to the MyCommentsRecycleViewAdapter listener through
 * onBodyClick, after the VdsAgent click record.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Comment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MyCommentsMoreClickListener implements View.OnClickListener {
    final MyCommentsRecycleViewAdapter adapter;
    final Comment comment;

    MyCommentsMoreClickListener(MyCommentsRecycleViewAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The adapter's listener must be set before any click arrives, since it is used without a
        // check.
        this.adapter.listener.onBodyClick(this.comment);
    }
}
