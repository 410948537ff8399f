/*
 * Network model for genre-filtered comic lists: it forwards the caller's channel, genre, nation,
 * finished, page and sign values to ApiService.fetchChannelComics and returns the resulting
 * Observable unchanged.
 */
package com.privevik.mvp.model;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.FilteredComicsModel;

import io.reactivex.Observable;

/**
 * GenresFragModel
 *
 */
public class GenresFragModel extends BaseModel implements FilteredComicsModel {

    public GenresFragModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ChannelComicsRep> loadFilteredComics(int channelId, int genre, int nation, int finished, int page, int sign) {

        // A fixed 1 goes first, and the caller's six values follow in the same order they were
        // received.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChannelComics(1, channelId, genre, nation, finished, page, sign);
    }
}
