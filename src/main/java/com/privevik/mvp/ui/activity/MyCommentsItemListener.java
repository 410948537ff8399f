/*
 * Routes the actions from each comment row on the my-comments screen: reply goes back to the
 * activity, like goes to the presenter, and the remaining taps open other screens using the
 * comment's ids.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.presenter.MyCommentsPresenter;
import com.privevik.mvp.ui.adapter.CommentsRecycleViewAdapter;

class MyCommentsItemListener implements CommentsRecycleViewAdapter.CommentActionListener {
    final MyCommentsActivity activity;

    MyCommentsItemListener(MyCommentsActivity target) {
        activity = target;
    }

    @Override
    public void onReplyClick(Comment comment) {
        activity.replyTo(comment);
    }

    @Override
    public void onLikeClick(Comment comment) {
        ((MyCommentsPresenter) activity.mPresenter).likeComment(comment);
    }

    @Override
    public void onDeleteClick(Comment comment) {
        CommentDetailActivity.start(activity.getActivity(), comment.comicId, comment.chapterId, comment.commentId);
    }

    @Override
    public void onBodyClick(Comment comment) {
        ComicReaderActivity.start(activity.getActivity(), comment.comicId, comment.chapterId, 0);
    }
}
