/*
 * Loads one ranking list in pages for a thumbnail view. loadRank asks the model for rankingType
 * starting at index, passes a successful page to showComicThumbs, and calls hideComicThumbs after
 * success and failure alike. onDestroy clears the injected fields after the base cleanup.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ChannelModel;
import app.contract.ComicThumbView;

import com.privevik.mvp.model.entity.ChannelComicslData;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through one ranking by item index; rankingType is 1 unless a caller changes it.
 */
public class RankingFragPresenter extends BasePresenter<ChannelModel, ComicThumbView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    public int rankingType = 1;

    public RankingFragPresenter(ChannelModel model, ComicThumbView rootView) {
        super(model, rootView);
    }


    /**
     * For example, loadRank(false, 20) asks for 10 items from index 20 of ranking 1, while
     * loadRank(true, 0) asks for 20 from index 0.
     */
    public void loadRank(boolean flush, int index) {
        // A first load (flush) fetches 20 items and load more, from the given index, 10.
        int pageSize = flush ? 20 : 10;
        // rankingType is read when each request is built, so a change affects only later calls.
        a("loadRank",
                ((ChannelModel) this.mModel).loadChannelComics(rankingType, index, pageSize), rep -> {
                    // A response with isSuccess false skips showComicThumbs but still reaches
                    // hideComicThumbs.
                    if (rep.isSuccess()) {
                        ((ComicThumbView) mRootView).showComicThumbs(flush, ((ChannelComicslData) rep.getData()).getChanelComic());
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
