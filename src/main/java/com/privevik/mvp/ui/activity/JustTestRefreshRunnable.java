/*
 * Stops the test screen's refresh animation when run, and does nothing once the swipe layout field
 * has been cleared to null.
 */
package com.privevik.mvp.ui.activity;

class JustTestRefreshRunnable implements Runnable {
    final JustTestActivity activity;

    JustTestRefreshRunnable(JustTestActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        if (activity.swipeToLoadLayout != null) {
            activity.swipeToLoadLayout.setRefreshing(false);
        }
    }
}
