/*
 * Holds one Message, records each click with VdsAgent, and then passes the whole message to the
 * MyMessageRecycleViewAdapter listener's onMessageClick.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;

import com.privevik.mvp.model.entity.Message;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MyMessageClickListener implements View.OnClickListener {
    final MyMessageRecycleViewAdapter adapter;
    final Message message;

    MyMessageClickListener(MyMessageRecycleViewAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.adapter.listener.onMessageClick(this.message);
    }
}
