package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

import com.privevik.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for UserPresenter; the list and adapter it sets are shared with the adapter and
 * later mutated by the subscriber.
 */
public final class UserPresenterInjector implements b_2<UserPresenter> {

    public static void injectApplication(UserPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAdapter(UserPresenter instance, RecyclerView.a_2 adapter) {
        instance.adapter = adapter;
    }

    public static void injectAppManager(UserPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectUsers(UserPresenter instance, List<User> users) {
        instance.users = users;
    }

    public static void injectErrorHandler(UserPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
