/*
 * Model for a chapter list: loadChapter passes the comic id cid to ApiService.fetchChapters and
 * returns that Observable as it is.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.ChapterListModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.selection.ChapterRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CatalogFragModel extends BaseModel implements ChapterListModel {

    public CatalogFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ChapterRep> loadChapter(int cid) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchChapters(cid);
    }

    /**
     * Empty ON_PAUSE handler, so nothing happens here even when this model observes a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
