/*
 * Model that loads one channel's comics: loadChannelComics passes the channel number to
 * fetchChannel on the Retrofit ApiService from the repository manager and returns the Observable
 * to its caller.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.ChannelComicsModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import f.a.b_2;

import io.reactivex.Observable;

public class ChannelFragModel extends BaseModel implements ChannelComicsModel {
    @Override
    public Observable<ChannelComicsRep> loadChannelComics(int channel) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchChannel(channel);
    }

    /**
     * Called on ON_PAUSE only when this model has been added as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        b_2.a("Release Resource", new Object[0]);
    }

    public ChannelFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
