/*
 * Forwards only the comment attached to its captured message, through onCommentClick on the
 * MyMessageRecycleViewAdapter listener, after VdsAgent records the click.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Message;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MyMessageCommentClickListener implements View.OnClickListener {
    final MyMessageRecycleViewAdapter adapter;
    final Message message;

    MyMessageCommentClickListener(MyMessageRecycleViewAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // message.comment is read at click time, so a comment set on the message after binding is
        // the one passed.
        this.adapter.listener.onCommentClick(this.message.comment);
    }
}
