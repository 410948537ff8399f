/*
 * Sets the three injected fields of an existing GenresFragPresenter: injectMembers reads each
 * provider once and hands the value to a static setter that assigns the presenter's field
 * directly. GenresFragPresenter_Factory uses the same static setters after building a presenter.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GenresFragPresenter_MembersInjector implements MembersInjector<GenresFragPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public GenresFragPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public void injectMembers(GenresFragPresenter instance) {
        // Each setter only assigns one field, so the order application, app manager, error handler
        // does not change the result.
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
    }

    public static void injectApplication(GenresFragPresenter genresFragPresenter, Application application) {
        genresFragPresenter.application = application;
    }

    public static void injectAppManager(GenresFragPresenter genresFragPresenter, AppManager appManager) {
        genresFragPresenter.appManager = appManager;
    }

    /**
     * Assigns whatever value it is given, null included.
     */
    public static void injectErrorHandler(GenresFragPresenter genresFragPresenter, RxErrorHandler rxErrorHandler) {
        genresFragPresenter.errorHandler = rxErrorHandler;
    }
}
