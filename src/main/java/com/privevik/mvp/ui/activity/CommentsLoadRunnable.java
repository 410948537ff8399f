/*
 * Deferred load-more step for the comments screen: when run, it reads the adapter's last comment
 * id and asks the presenter for the next page in the activity's current sort order.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.presenter.CommentsPresenter;

class CommentsLoadRunnable implements Runnable {
    final CommentsActivity activity;

    CommentsLoadRunnable(CommentsActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        // The id is read when the runnable runs rather than when it is built, so a delayed run
        // continues from the list as it is at that moment.
        long lastId = activity.adapter.getLastCommentId();
        ((CommentsPresenter) activity.mPresenter).loadMoreComments(activity.sortType, lastId);
    }
}
