/*
 * Network model for the user profile screen: it returns ApiService Observables for fetching the
 * profile and for logging in. The login call forwards seven strings unchanged. A pause hook makes
 * one fixed call when the observed lifecycle pauses.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.UserInfoModel;

import io.reactivex.Observable;

/**
 * MineFragModel
 *
 */
public class MineFragModel extends BaseModel implements UserInfoModel {

    public MineFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoRep> loadUserProfile() {
        // Takes no arguments, so any user identity must travel with the shared Retrofit client
        // rather than this call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo();
    }


    @Override
    public Observable<LoginRep> loginUser(String userName, String password, String deviceId,
                                      String model, String sysVer, String appVersion, String channel) {
        // The seven strings pass through in their declared order, so swapping parameters at a call
        // site sends them to the wrong request fields.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .login(userName, password, deviceId, model, sysVer, appVersion, channel);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        f.a.b_2.a("Release Resource", new Object[0]);
    }
}
