/*
 * Model for the version check: loadVersion gets the Retrofit ApiService from the repository
 * manager, calls checkVersion with a fixed string and returns that Observable unchanged.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.VersionModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.VersionRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AboutActModel extends BaseModel implements VersionModel {

    public AboutActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VersionRep> loadVersion() {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .checkVersion("Test");
    }

    /**
     * Runs only when this model observes a lifecycle, and its empty body does nothing on pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
