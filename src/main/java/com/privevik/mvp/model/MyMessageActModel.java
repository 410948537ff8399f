/*
 * Network model for the message screen: one call fetches a status response and the other fetches a
 * page of messages starting after a given message id. Both go through ApiService with fixed
 * leading numbers, and the pause hook is empty.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.MessageModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.MyMessageRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * MyMessageActModel
 *
 */
public class MyMessageActModel extends BaseModel implements MessageModel {

    public MyMessageActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> loadMessageStatus() {
        // Sends only the fixed value 11, so the response does not depend on any caller input.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitReview(11);
    }

    @Override
    public Observable<MyMessageRep> loadMessagePage(int lastMessageId, int count) {
        // Fixed first argument 10, then the caller's last message id and count.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .fetchMessages(10, lastMessageId, count);
    }

    /**
     * Registered for ON_PAUSE with an empty body, so pausing releases nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
