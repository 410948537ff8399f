/*
 * Network model for the recommendation feed: one parameterless call returns the main-activity
 * response from ApiService, and a pause hook makes a fixed call when the observed lifecycle
 * pauses.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.MainActivityModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.MainActivityRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * RecommendFragModel
 *
 */
public class RecommendFragModel extends BaseModel implements MainActivityModel {

    public RecommendFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainActivityRep> loadMainActivity() {
        // The only argument is the fixed value 1, so every call asks for the same request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .fetchRecommendedComics(1);
    }

    /**
     * Fires on ON_PAUSE of the lifecycle this model observes and passes an empty argument array.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        f.a.b_2.a("Release Resource", new Object[0]);
    }
}
