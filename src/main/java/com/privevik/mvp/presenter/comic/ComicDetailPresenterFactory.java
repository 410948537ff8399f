package com.privevik.mvp.presenter.comic;

import android.app.Application;

import app.mvp.ui.contract.comic.ComicDetailModel2;
import app.mvp.ui.contract.comic.ComicDetailModule;

import com.privevik.mvp.model.entity.Chapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ComicDetailPresenter from providers; each get() makes a new presenter.
 */
public final class ComicDetailPresenterFactory implements dagger.internal.b_2<ComicDetailPresenter> {
    private final d.a.a_2<ComicDetailModel2> modelProvider;
    private final d.a.a_2<ComicDetailModule> repositoryProvider;
    private final d.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final d.a.a_2<com.jess.arms.integration.AppManager> appManagerProvider;
    private final d.a.a_2<Application> applicationProvider;
    private final d.a.a_2<List<Chapter>> chaptersProvider;

    public ComicDetailPresenterFactory(d.a.a_2<ComicDetailModel2> modelProvider, d.a.a_2<ComicDetailModule> repositoryProvider, d.a.a_2<RxErrorHandler> errorHandlerProvider, d.a.a_2<com.jess.arms.integration.AppManager> appManagerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<List<Chapter>> chaptersProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.chaptersProvider = chaptersProvider;
    }

    @Override
    public ComicDetailPresenter get() {
        // The model and repository go through the constructor; the rest are set as fields
        // afterwards.
        ComicDetailPresenter presenter = new ComicDetailPresenter(modelProvider.get(), repositoryProvider.get());
        // The fields are injected right after construction, so code in the constructor cannot use
        // them yet.
        ComicDetailMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ComicDetailMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        ComicDetailMembersInjector.injectApplication(presenter, applicationProvider.get());
        ComicDetailMembersInjector.injectChapters(presenter, chaptersProvider.get());
        return presenter;
    }

    public static ComicDetailPresenterFactory create(d.a.a_2<ComicDetailModel2> modelProvider, d.a.a_2<ComicDetailModule> repositoryProvider, d.a.a_2<RxErrorHandler> errorHandlerProvider, d.a.a_2<com.jess.arms.integration.AppManager> appManagerProvider, d.a.a_2<Application> applicationProvider, d.a.a_2<List<Chapter>> chaptersProvider) {
        return new ComicDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, applicationProvider, chaptersProvider);
    }

}
