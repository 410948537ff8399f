/*
 * Permission request callback bound to a MainActPresenter: it keeps the presenter reference, but
 * all three result methods, for granted, denied, and denied with never-ask-again, do nothing.
 */
package com.privevik.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class MainActPresenterCallback implements PermissionUtil.RequestPermission {

    final MainActPresenter presenter;

    MainActPresenterCallback(MainActPresenter mainActPresenter) {
        presenter = mainActPresenter;
    }

    @Override
    public void onRequestPermissionSuccess() {

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
    }
}
