/*
 * Turns off the test screen's load-more indicator when run; it is skipped if the swipe layout
 * field is null, as happens after the views are unbound.
 */
package com.privevik.mvp.ui.activity;

class JustTestLoadingStopRunnable implements Runnable {
    final JustTestActivity activity;

    JustTestLoadingStopRunnable(JustTestActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        if (activity.swipeToLoadLayout != null) {
            activity.swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
