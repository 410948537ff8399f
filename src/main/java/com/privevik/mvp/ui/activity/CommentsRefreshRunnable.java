/*
 * Ends the comments screen's pull-to-refresh animation when run; it does nothing if the swipe
 * layout field is already null.
 */
package com.privevik.mvp.ui.activity;

class CommentsRefreshRunnable implements Runnable {
    final CommentsActivity activity;

    CommentsRefreshRunnable(CommentsActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        if (activity.swipeToLoadLayout != null) {
            activity.swipeToLoadLayout.setRefreshing(false);
        }
    }
}
