package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ChannelModel;
import app.contract.ComicThumbView;

import com.privevik.mvp.model.entity.ChannelComicslData;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * page begins at 1 and nothing here advances it, so callers must change it for paging.
 */
public class RankingFragPresenter extends BasePresenter<ChannelModel, ComicThumbView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    public int page = 1;

    public RankingFragPresenter(ChannelModel model, ComicThumbView rootView) {
        super(model, rootView);
    }


    public void loadRank(boolean isLoadMore, int channelId) {
        // Load more fetches 20 items and a first load fetches 10.
        int pageSize = isLoadMore ? 20 : 10;
        a("loadRank",
                ((ChannelModel) this.mModel).loadChannelComics(page, channelId, pageSize), rep -> {
                    // hideComicThumbs follows both success and failure, so the loading state
                    // always ends.
                    if (rep.isSuccess()) {
                        ((ComicThumbView) mRootView).showComicThumbs(isLoadMore, ((ChannelComicslData) rep.getData()).getChanelComic());
                    }
                    ((ComicThumbView) this.mRootView).hideComicThumbs();
                }, e -> {
                    ((ComicThumbView) this.mRootView).hideComicThumbs();
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
