/*
 * Loads the recommendation page through the MainActivityModel, keeps the latest response and
 * pushes it to the MainActivityView. It also opens ComicDetailActivity when a banner or a comic is
 * tapped. onStart and refresh both trigger the same load. Banner taps read the stored response, so
 * a load must have succeeded before one can be handled.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.MainActivityModel;
import app.contract.MainActivityView;

import com.privevik.app.event.MainTabChangeEvent;
import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.model.entity.responses.MainActivityRep;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

public class RecommendFragPresenter extends BasePresenter<MainActivityModel, MainActivityView> {

    /**
     * Null until the first successful load, and replaced on each later success, so a banner
     * position refers to the most recently loaded response.
     */
    private MainActivityRep mainData;
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public RecommendFragPresenter(MainActivityModel model, MainActivityView view) {
        super(model, view);
    }

    /**
     * The response is stored before the view is updated, so a banner tap made after
     * showMainActivity sees the same data the view shows.
     */
    private void requestRecommendations() {
        a("get recommend2",
                ((MainActivityModel) mModel).loadMainActivity(),
                mainRep -> {
                    this.mainData = mainRep;
                    ((MainActivityView) mRootView).showMainActivity(mainRep);
                    mRootView.hideLoading();
                },
                throwable -> {
                    // A failure keeps the list shown; only the refresh spinner stops.
                    mRootView.hideLoading();
                });
    }

    public void openBannerDetail(int position) {
        // position must be a valid index into bannerList of the last loaded response, for example
        // 0 for the first banner shown.
        ComicThumb banner = this.mainData.getData().bannerList.get(position);
        ComicDetailActivity.Companion.launch(((MainActivityView) mRootView).getActivity(),
                banner.comidId, 0, banner.posterUrlV, banner.posterUrlB);
    }

    public void openComicDetail(ComicThumb thumb) {
        ComicDetailActivity.Companion.launch(((MainActivityView) mRootView).getActivity(),
                thumb.comidId, 0, thumb.posterUrlV, thumb.posterUrlB);
    }

    @Override
    public void onStart() {
        requestRecommendations();
    }

    public void refresh() {
        requestRecommendations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    @Subscriber
    public void onEventMainTabChanged(MainTabChangeEvent event) {
        if (event.pageIndex == 0) {
            b_2.a("onEventMainTabChanged = " + event.pageIndex);
        }
    }
}
