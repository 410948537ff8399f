/*
 * When run, ends the refresh animation of a CommentDetailActivity, and does nothing if its swipe
 * layout field is already null.
 */
package com.privevik.mvp.ui.activity;

class CommentDetailStopRefreshTask implements Runnable {
    final CommentDetailActivity activity;

    CommentDetailStopRefreshTask(CommentDetailActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        if (activity.swipeToLoadLayout != null) {
            activity.swipeToLoadLayout.setRefreshing(false);
        }
    }
}
