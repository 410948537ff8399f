/*
 * Loads pages of daily comic updates from the model into DailyComicsView, and clears the injected
 * references when it is destroyed.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.DailyComicsModel;
import app.contract.DailyComicsView;

import com.privevik.mvp.model.entity.DailyComicslData;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DailyFragPresenter extends BasePresenter<DailyComicsModel, DailyComicsView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public DailyFragPresenter(DailyComicsModel model, DailyComicsView rootView) {
        super(model, rootView);
    }

    /**
     * p is passed through as the page value. A first load asks for 20 items and a later one for
     * 10. Comics are shown only on success, and hideDailyComics runs after every response and
     * after every failure.
     */
    public void loadDailyUpdates(boolean start, int p) {

        this.a("loadDailyUpdate", mModel.loadDailyComics(p, start ? 20 : 10), rep -> {

            if (rep.isSuccess()) {
                DailyComicslData data = rep.getData();
                mRootView.showDailyComics(start, data.getChanelComic());
            }
            mRootView.hideDailyComics();
        },
        r->{
            mRootView.hideDailyComics();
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
