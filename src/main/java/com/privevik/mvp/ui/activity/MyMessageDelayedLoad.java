/*
 * Requests the next page of messages from the presenter, passing false and the adapter's last
 * message id as the point to continue from.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.presenter.MyMessagePresenter;

class MyMessageDelayedLoad implements Runnable {
    final MyMessageActivity activity;

    MyMessageDelayedLoad(MyMessageActivity myMessageActivity) {
        this.activity = myMessageActivity;
    }

    @Override
    public void run() {
        ((MyMessagePresenter) activity.mPresenter).loadMessages(false, activity.adapter.getLastMessageId());
    }
}
