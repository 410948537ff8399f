/*
 * Connects PermissionUtil's result to UserPresenter. A granted request starts fetchUsers with the
 * stored refresh flag. Either kind of denial shows a message on the presenter's view and hides
 * loading, without fetching.
 */
package com.privevik.mvp.presenter;

import app.contract.PermissionView;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class UserPresenterPermissionCallback implements PermissionUtil.RequestPermission {

final UserPresenter presenter;
final boolean refresh;

UserPresenterPermissionCallback(UserPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
        }

@Override
public void onRequestPermissionSuccess() {
        presenter.fetchUsers(refresh);
        }

/**
 * Differs from the plain failure case below only in the message shown.
 */
@Override
public void onRequestPermissionFailureWithAskNeverAgain(List<String> permanentlyDeniedPermissions) {
      ((PermissionView) presenter.mRootView).showMessage("Need to go to the settings");
      ((PermissionView) presenter.mRootView).hideLoading();
    }

@Override
public void onRequestPermissionFailure(List<String> deniedPermissions) {
    ((PermissionView) presenter.mRootView).showMessage("Request permissions failure");
    ((PermissionView) presenter.mRootView).hideLoading();
    }
}
