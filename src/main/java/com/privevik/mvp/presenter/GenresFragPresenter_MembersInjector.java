package com.privevik.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters used by the presenter factory after construction; each one only assigns the given
 * value.
 */
public final class GenresFragPresenter_MembersInjector implements b_2<GenresFragPresenter> {
    public static void injectApplication(GenresFragPresenter genresFragPresenter, Application application) {
        genresFragPresenter.application = application;
    }

    public static void injectAppManager(GenresFragPresenter genresFragPresenter, AppManager appManager) {
        genresFragPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(GenresFragPresenter genresFragPresenter, RxErrorHandler rxErrorHandler) {
        genresFragPresenter.errorHandler = rxErrorHandler;
    }
}
