package com.privevik.mvp.ui.activity;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.ui.adapter.CommentsRecycleViewAdapter;

/**
 * Maps comment row actions to opening the comment's detail, liking, or asking to delete it.
 */
class CommentsActivityListener implements CommentsRecycleViewAdapter.CommentActionListener {
    final CommentsActivity activity;

    CommentsActivityListener(CommentsActivity target) {
        activity = target;
    }

    @Override
    public void onBodyClick(Comment comment) {
        // The detail page is keyed by comic, chapter and comment ids together.
        CommentDetailActivity.start(activity.getActivity(), comment.comicId, comment.chapterId, comment.commentId);
    }

    @Override
    public void onReplyClick(Comment comment) {
        // Replies are written on the comment's detail page.
        CommentDetailActivity.start(activity.getActivity(), comment.comicId, comment.chapterId, comment.commentId);
    }

    @Override
    public void onLikeClick(Comment comment) {
        // Liking goes through the presenter; the row updates when the result comes back.
        activity.mPresenter.likeComment(comment);
    }

    @Override
    public void onDeleteClick(Comment comment) {
        // Deleting is not immediate; the dialog asks first.
        activity.showDeleteCommentDialog(comment);
    }
}
