/*
 * Turns the comment-detail adapter's row callbacks into actions on CommentDetailActivity.
 * onCommentLike and onReplyClick open the delete dialogs, onReplyLike and onCommentReply call the
 * presenter's likeReply and likeComment, and onCommentMore does nothing.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.CommentReply;
import com.privevik.mvp.ui.adapter.CommentReplyListener;

class CommentDetailAdapterListener implements CommentReplyListener {
  final CommentDetailActivity activity;

  CommentDetailAdapterListener(CommentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCommentLike(Comment comment) {
    activity.showDeleteCommentDialog(comment);
  }

  @Override
  public void onReplyLike(CommentReply reply) {
    activity.mPresenter.likeReply(reply);
  }

  @Override
  public void onCommentReply(Comment comment) {
    activity.mPresenter.likeComment(comment);
  }

  @Override
  public void onReplyClick(CommentReply reply) {
    activity.showDeleteReplyDialog(reply);
  }

  @Override
  public void onCommentMore(Comment comment) {
  }
}
