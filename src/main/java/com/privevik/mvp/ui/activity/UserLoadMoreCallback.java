/*
 * Connects Paginate to the user screen. The loading state comes from the activity's loadingMore
 * flag, and each load-more asks the presenter to request permissions and then load with false.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.presenter.UserPresenter;
import com.paginate.Paginate;

class UserLoadMoreCallback implements Paginate.Callbacks {
    final UserActivity activity;

    UserLoadMoreCallback(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public boolean isLoading() {
        return this.activity.loadingMore;
    }

    @Override
    public void onLoadMore() {
        ((UserPresenter) this.activity.mPresenter).requestPermissionsThenLoad(false);
    }

    @Override
    public boolean hasLoadedAllItems() {
        // This always returns false, so Paginate is never told that every item has been loaded.
        return false;
    }
}
