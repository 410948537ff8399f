/*
 * Loads pages of users into an injected list and adapter. Permission is requested first through
 * PermissionUtil, and fetching happens through UserPresenterPermissionCallback. lastUserId is the
 * paging cursor: a pull-to-refresh resets it to 1, and UserListSubscriber moves it forward after
 * each page. The first load runs as a refresh on ON_CREATE.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PermissionView;
import app.contract.UserListModel;

import com.privevik.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<UserListModel, PermissionView> {
    List<User> users;
    RecyclerView.Adapter adapter;
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    int lastUserId = 1;

    private boolean firstLoad = true;
    /**
     * The size of users before the latest page was added; UserListSubscriber sets it and uses it
     * as the insert position.
     */
    int previousCount;

    public UserPresenter(UserListModel model, PermissionView rootView) {
        super(model, rootView);
    }

    final void fetchUsers(boolean pullToRefresh) {
        if (pullToRefresh) {
            lastUserId = 1;
        }

        // only the very first refresh keeps the cache, later refreshes skip it
        boolean noCache;
        // Example: the ON_CREATE refresh sends noCache false and clears firstLoad, a later
        // pull-to-refresh sends true, and a load-more always sends false.
        if (pullToRefresh && firstLoad) {
            noCache = false;
            firstLoad = false;
        } else {
            noCache = pullToRefresh;
        }

        ((UserListModel) mModel).loadUsers(lastUserId, noCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // A refresh shows the loading indicator, while a load-more calls
                    // onPermissionGranted on the view; doFinally mirrors this with hideLoading or
                    // onPermissionDenied once the stream completes, fails or is disposed.
                    if (pullToRefresh) {
                        ((PermissionView) mRootView).showLoading();
                    } else {
                        ((PermissionView) mRootView).onPermissionGranted();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        ((PermissionView) mRootView).hideLoading();
                    } else {
                        ((PermissionView) mRootView).onPermissionDenied();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserListSubscriber(this, errorHandler, pullToRefresh));
    }

    public void requestPermissionsThenLoad(boolean pullToRefresh) {
        // The result goes to UserPresenterPermissionCallback, which calls fetchUsers with this
        // same pullToRefresh flag only when permission is granted.
        PermissionUtil.a(new UserPresenterPermissionCallback(this, pullToRefresh), mRootView.getRxPermissions(), errorHandler);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestPermissionsThenLoad(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
