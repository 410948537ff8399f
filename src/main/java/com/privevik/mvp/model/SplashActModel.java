/*
 * Network model for the startup screen: it offers a login call, which forwards seven strings to
 * ApiService.login, and a call for the startup images. Both return the service's Observables
 * without transforming them. A pause hook makes one fixed call.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.LoginModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.splash.ImagesResp;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * SplashActModel
 *
 */
public class SplashActModel extends BaseModel implements LoginModel {

    public SplashActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRep> login(String userName, String password, String deviceId,
                                      String model, String sysVer, String appVersion, String channel) {
        // Arguments pass through in their declared order with no validation, so null or empty
        // strings reach the request as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .login(userName, password, deviceId, model, sysVer, appVersion, channel);
    }

    @Override
    public Observable<ImagesResp> loadImages() {
        // A fixed 1 is the only argument, so the image set requested never varies with caller
        // input.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .fetchStartupImages(1);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Fires when the observed lifecycle pauses; it makes one call with a fixed message.
        f.a.b_2.a("Release Resource", new Object[0]);
    }
}
