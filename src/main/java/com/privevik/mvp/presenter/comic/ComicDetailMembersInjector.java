/*
 * Dagger members injector that fills four fields of an existing ComicDetailPresenter from
 * providers: error handler, app manager, application and chapter list. injectMembers calls each
 * provider once per call and writes the results through the static setters. The presenter factory
 * also calls those setters directly after construction. The fields are set by plain assignment, so
 * a null from a provider is stored as null.
 */
package com.privevik.mvp.presenter.comic;

import android.app.Application;

import com.privevik.mvp.model.entity.Chapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComicDetailMembersInjector implements MembersInjector<ComicDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<Chapter>> chaptersProvider;

    public ComicDetailMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<Chapter>> chaptersProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.chaptersProvider = chaptersProvider;
    }

    /**
     * Every injection calls get() again, so an unscoped provider can give each presenter a fresh
     * object, for example a new chapter list.
     */
    @Override
    public void injectMembers(ComicDetailPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectChapters(instance, chaptersProvider.get());
    }

    public static void injectErrorHandler(ComicDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ComicDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ComicDetailPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The list reference itself is assigned, so the presenter shares the provided list with
     * anything else that holds it.
     */
    public static void injectChapters(ComicDetailPresenter instance, List<Chapter> chapters) {
        instance.chapters = chapters;
    }
}
