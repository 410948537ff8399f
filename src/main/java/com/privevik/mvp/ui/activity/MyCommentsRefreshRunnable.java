/*
 * Ends the my-comments screen's refresh animation when run, skipping the call if the swipe layout
 * field has already been cleared to null.
 */
package com.privevik.mvp.ui.activity;

class MyCommentsRefreshRunnable implements Runnable {
    final MyCommentsActivity activity;

    MyCommentsRefreshRunnable(MyCommentsActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        if (activity.swipeToLoadLayout != null) {
            activity.swipeToLoadLayout.setRefreshing(false);
        }
    }
}
