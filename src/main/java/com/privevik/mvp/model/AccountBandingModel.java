/*
 * Model for a login request: requestLogin gets the Retrofit ApiService from the repository
 * manager, passes all seven strings to login in the same order and returns that Observable
 * unchanged, so subscription, threading and error handling stay with the caller.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.LoginRequestModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.LoginRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import f.a.b_2;

import io.reactivex.Observable;

/**
 * 绑定模型
 */

public class AccountBandingModel extends BaseModel implements LoginRequestModel {
    public AccountBandingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The strings are forwarded by position, so swapping two arguments here sends each value to
     * the wrong login parameter.
     */
    @Override
    public Observable<LoginRep> requestLogin(
            String username,
            String password,
            String version,
            String channel,
            String channelKey,
            String deviceId,
            String signature
    ) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .login(username, password, version, channel, channelKey, deviceId, signature);
    }

    /**
     * Invoked on ON_PAUSE only when this model is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        b_2.a("Release Resource", new Object[0]);
    }
}
