/*
 * Model for daily comic listings: loadDailyComics calls ApiService.fetchDailyComics with a fixed
 * leading 2, followed by page_tag and page, and returns the Observable.
 */
package com.privevik.mvp.model;

import app.contract.DailyComicsModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.DailyComicsRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Unlike the other BaseModel classes here, it has no ON_PAUSE handler.
 */
public class DailyFragModel extends BaseModel implements DailyComicsModel {
    public DailyFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DailyComicsRep> loadDailyComics(int page_tag, int page) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchDailyComics(2, page_tag, page);
    }
}
