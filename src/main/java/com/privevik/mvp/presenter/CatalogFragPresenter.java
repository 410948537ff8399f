/*
 * Loads the chapter list of one comic: a caller sets the public comicId, then fetchCatalog asks
 * the ChapterListModel for that id's chapters and passes the chapter list from a successful
 * response to the ChapterListView.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.ChapterListView;
import app.contract.ChapterListModel;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CatalogFragPresenter extends BasePresenter<ChapterListModel, ChapterListView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    /**
     * Set this before fetchCatalog; until then it holds the int default 0, and that is the id
     * sent.
     */
    public int comicId;

    public CatalogFragPresenter(ChapterListModel chapterModel2, ChapterListView view) {
        super(chapterModel2, view);
    }

    // LifeCycle
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    public void fetchCatalog() {
        // Unsuccessful responses are ignored, so the view gets nothing in that case; errors
        // are reported to the view as a message.
        a("refreshCatalog", ((ChapterListModel) mModel).loadChapter(comicId),
                rep -> {
                    if (rep.isSuccess()) {
                        ((ChapterListView) mRootView).showChapters(
                                rep.getData().getChapterList());
                    }
                }, e -> {
                    ((ChapterListView) mRootView).showMessage(String.valueOf(e));
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are cleared.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
