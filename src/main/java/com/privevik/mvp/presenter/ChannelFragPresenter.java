/*
 * Shows the comics of one channel. onStart calls fetchComics, which loads the channel's comics
 * from the ChannelComicsModel, hands the response to the view, keeps it in comicsRep and saves
 * each thumb as a ComicInfo in ComicStore. Load errors go only to e_2.b().a, so the view gets
 * nothing on failure.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.ChannelComicsModel;
import app.contract.ChannelComicsView;

import com.privevik.app.cache.ComicStore;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ChannelFragPresenter extends BasePresenter<ChannelComicsModel, ChannelComicsView> {

    private ChannelComicsRep comicsRep;
    private int channelId;
    com.jess.arms.integration.AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;

    
    private void fetchComics() {
        a("getChannelComics",
            ((ChannelComicsModel) mModel).loadChannelComics(channelId),
            channelComicsRep -> {
                ((ChannelComicsView) mRootView).showChannelComics(channelComicsRep);
                // The latest response is kept, and the view is updated before the store is filled.
                comicsRep = channelComicsRep;
                cacheComics(channelComicsRep);
            }, throwable -> e_2.b().a(new d_2("ClientError", 2, throwable.getMessage())));
    }

    public void cacheComics(ChannelComicsRep channelComicsRep) {
        // Each thumb in the response's chanelComic list becomes a ComicInfo saved in the shared
        // ComicStore.
        for (ComicThumb comicThumb : channelComicsRep.getData().getChanelComic()) {
            ComicStore.getInstance().saveComic(new ComicInfo(comicThumb));
        }
    }

    @Override
    public void onStart() {
        fetchComics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
