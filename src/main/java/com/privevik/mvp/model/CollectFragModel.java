/*
 * Model for the collection screen, built on three ApiService calls: addCollection forwards its
 * string id to checkCollected, loadCollectedComics fetches the collected list with no arguments,
 * and removeCollection calls collectComic with the id and a second argument of 0. Each method
 * returns its Observable without subscribing to it.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CollectionModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CollectedComicsRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import f.a.b_2;

import io.reactivex.Observable;

public class CollectFragModel extends BaseModel implements CollectionModel {
    public CollectFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addCollection(String cid) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .checkCollected(cid);
    }

    @Override
    public Observable<CollectedComicsRep> loadCollectedComics() {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchCollectedComics();
    }

    /**
     * ComicDetailModel.getComicCatalog reaches the same collectComic request but lets its caller
     * choose the second value, which is fixed at 0 here.
     */
    @Override
    public Observable<BaseResponse> removeCollection(int cid) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .collectComic(cid, 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        b_2.a("Release Resource", new Object[0]);
    }
}
