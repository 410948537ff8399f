/*
 * Loads the next page of the user's comments, using the adapter's last comment as the point to
 * continue from. Its comic, chapter and comment ids are passed to the presenter with false as the
 * first argument.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.presenter.MyCommentsPresenter;

class MyCommentsDelayedLoad implements Runnable {
    final MyCommentsActivity activity;

    MyCommentsDelayedLoad(MyCommentsActivity myCommentsActivity) {
        this.activity = myCommentsActivity;
    }

    @Override
    public void run() {
        Comment comment = activity.adapter.getLastComment();
        ((MyCommentsPresenter) activity.mPresenter).loadChapterComments(false, comment.comicId, comment.chapterId, comment.commentId);
    }
}
