/*
 * Shows the user's message list in pages and, on create, sends a read-all request to the model. A
 * successful page goes to the view's showMessages, and hideMessages is called after success and
 * failure alike.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.MessageModel;
import app.contract.MessageView;

import com.privevik.mvp.model.entity.MyMessagesData;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyMessagePresenter extends BasePresenter<MessageModel, MessageView> {
	RxErrorHandler errorHandler;
	AppManager appManager;
	Application application;

	public MyMessagePresenter(MessageModel model, MessageView rootView) {
		super(model, rootView);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	void onCreate() {
		// The read-all request goes out each time the lifecycle reaches ON_CREATE.
		readAllMessages();
	}

	public void loadMessages(boolean clearAdd, int lastMessageId) {
		// A first load (clearAdd) asks for 20 items and load more, after the last message, for 10.
		int pageSize = clearAdd ? 20 : 10;
		// lastMessageId is the paging position. A response with isSuccess false skips showMessages
		// but still reaches hideMessages.
		a("getMyMessage",
				((MessageModel) this.mModel).loadMessagePage(lastMessageId, pageSize), rep -> {
					if (rep.isSuccess()) {
						((MessageView) mRootView).showMessages(clearAdd, ((MyMessagesData) rep.getData()).getMessages());
					}
					((MessageView) this.mRootView).hideMessages();
				}, e -> {
					((MessageView) this.mRootView).hideMessages();
				});
	}

	public void readAllMessages() {
		// Failures are ignored, and success only passes a message to b_2.a, so the view is not
		// touched.
		a("readAllMessage", ((MessageModel) this.mModel).loadMessageStatus(), response -> {
			if (response.isSuccess()) {
				b_2.a("Read All Message Success!", new Object[0]);
			}
		}, e -> {
		});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}
}
