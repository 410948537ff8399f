package com.privevik.mvp.presenter;

import app.contract.PermissionView;

import com.jess.arms.e.j;

import java.util.List;

/**
 * Permission result handler; it loads users only on a grant and otherwise shows a message and
 * closes the refresh state.
 */
class UserPresenterPermissionCallback implements j.a_2 {

final UserPresenter presenter;
final boolean refresh;

UserPresenterPermissionCallback(UserPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
        }

@Override
public void a() {
        presenter.fetchUsers(refresh);
        }

/**
 * Permanently denied permissions can only be granted from the system settings, hence this message.
 */
@Override
public void a(List<String> permanentlyDeniedPermissions) {
      ((PermissionView) presenter.e).a("Need to go to the settings");
      ((PermissionView) presenter.e).b();
    }

@Override
public void b(List<String> deniedPermissions) {
    ((PermissionView) presenter.e).a("Request permissions failure");
    ((PermissionView) presenter.e).b();
    }
}
