/*
 * Dagger factory that builds a ComicDetailPresenter: the model and repository go to the
 * constructor, then the error handler, app manager, application and chapter list are set through
 * ComicDetailMembersInjector's static methods. Each get() pulls from all six providers and returns
 * a new presenter, so nothing is cached here. create() only wraps the providers, and nothing is
 * built until get() is called.
 */
package com.privevik.mvp.presenter.comic;

import android.app.Application;

import app.contract.detail.ComicDetailModel2;
import app.comics.mvp.contract.comic.ComicDetailModule;

import com.privevik.mvp.model.entity.Chapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComicDetailPresenterFactory implements Factory<ComicDetailPresenter> {
    private final Provider<ComicDetailModel2> modelProvider;
    private final Provider<ComicDetailModule> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<Chapter>> chaptersProvider;

    public ComicDetailPresenterFactory(Provider<ComicDetailModel2> modelProvider, Provider<ComicDetailModule> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<Chapter>> chaptersProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.chaptersProvider = chaptersProvider;
    }

    @Override
    public ComicDetailPresenter get() {
        // The four field setters run after construction, so code inside the constructor still sees
        // those fields as null.
        ComicDetailPresenter presenter = new ComicDetailPresenter(modelProvider.get(), repositoryProvider.get());
        ComicDetailMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ComicDetailMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        ComicDetailMembersInjector.injectApplication(presenter, applicationProvider.get());
        // The setter order matches injectMembers in the members injector, so both paths leave the
        // presenter in the same state.
        ComicDetailMembersInjector.injectChapters(presenter, chaptersProvider.get());
        return presenter;
    }

    /**
     * Static entry point for generated component code, equivalent to calling the constructor.
     */
    public static ComicDetailPresenterFactory create(Provider<ComicDetailModel2> modelProvider, Provider<ComicDetailModule> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<Chapter>> chaptersProvider) {
        return new ComicDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, applicationProvider, chaptersProvider);
    }

}
