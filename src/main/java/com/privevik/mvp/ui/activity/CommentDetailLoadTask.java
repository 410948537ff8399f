package com.privevik.mvp.ui.activity;

/**
 * Loads the replies after the last one shown.
 */
class CommentDetailLoadTask implements Runnable {
    final CommentDetailActivity activity;

    CommentDetailLoadTask(CommentDetailActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        // Keyed by the adapter's last reply id, so each run asks for the replies after it.
        activity.mPresenter.loadComments(false, activity.adapter.getLastReplyId());
    }
}
