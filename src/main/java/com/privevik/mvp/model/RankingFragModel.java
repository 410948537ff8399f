/*
 * Network model for ranking lists: it passes the ranking type, index and count to
 * ApiService.fetchRankingComics and returns the Observable of channel comics.
 */
package com.privevik.mvp.model;

import app.contract.ChannelModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * RankingFragModel
 *
 */
public class RankingFragModel extends BaseModel implements ChannelModel {

    public RankingFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No range checks are made, so any index or count goes to the server unchanged.
     */
    @Override
    public Observable<ChannelComicsRep> loadChannelComics(int rankingType, int index, int count) {
        // The caller's values follow a fixed 3.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .fetchRankingComics(3, rankingType, index, count);
    }
}
