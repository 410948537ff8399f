package com.privevik.mvp.presenter.comic;

import android.app.Application;

import com.privevik.mvp.model.entity.Chapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's injected fields directly, so those fields must stay visible within this
 * package.
 */
public final class ComicDetailMembersInjector implements c.b_2<ComicDetailPresenter> {

    public static void injectErrorHandler(ComicDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ComicDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ComicDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectChapters(ComicDetailPresenter instance, List<Chapter> chapters) {
        instance.chapters = chapters;
    }
}
