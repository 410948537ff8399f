/*
 * Network model for account-level calls, each returning an Observable built on a Retrofit service
 * from the repository manager. ApiService serves the event log call and the active-status call,
 * and UserApi posts raw data to a report address. A lifecycle hook also runs on pause.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.privevik.mvp.model.api.AppConfig;
import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.api.service.UserApi;
import com.privevik.mvp.model.entity.responses.ActiveRep;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.EmptyResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.UserAccountModel;

import io.reactivex.Observable;

/**
 * MainActModel
 *
 */
public class MainActModel extends BaseModel implements UserAccountModel {

    public MainActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> loadUserInfo(final String deviceID) {
        // The device id travels with a fixed first argument of 1 to logEvent, not to a profile
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .logEvent(1, deviceID);
    }

    @Override
    public Observable<EmptyResponse> updateUserInfo(String data) {
        // Reads the report URL from the AppConfig singleton at each call, so a changed
        // configuration is picked up by the next post.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .postRawBody(AppConfig.getInstance().getReportUrl(), data);
    }

    @Override
    public Observable<ActiveRep> loadActiveStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .fetchActive();
    }

    /**
     * Runs when the lifecycle owner this model observes pauses; it makes one call with a fixed
     * message and no format arguments.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        f.a.b_2.a("Release Resource", new Object[0]);
    }
}
