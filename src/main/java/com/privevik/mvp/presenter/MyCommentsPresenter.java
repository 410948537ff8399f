/*
 * Runs a comment screen's requests. likeComment, deleteComment and loadChapterComments each call
 * the model with comic, chapter and comment ids and update the view from the reply. Errors in
 * likeComment and deleteComment are ignored, while the page load calls hideReplies after both
 * success and failure.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CommentReplyModel;
import app.contract.CommentReplyView;

import com.privevik.mvp.model.entity.ComicChapterComments;
import com.privevik.mvp.model.entity.Comment;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyCommentsPresenter extends BasePresenter<CommentReplyModel, CommentReplyView> {
	RxErrorHandler errorHandler;
	AppManager appManager;
	Application application;

	public MyCommentsPresenter(CommentReplyModel model, CommentReplyView rootView) {
		super(model, rootView);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	void onCreate() {

	}

	/**
	 * showReply runs for any response without checking isSuccess; errors do nothing.
	 */
	public void likeComment(Comment comment) {
		a("likeComment",
				((CommentReplyModel) this.mModel).loadReplies(comment.comicId, comment.chapterId, comment.commentId),
				(response) -> {
					((CommentReplyView) mRootView).showReply(comment);
				}, e -> {
				});
	}

	/**
	 * The view removes the comment only when the response reports success.
	 */
	public void deleteComment(Comment comment) {
		a("deleteComment",
				((CommentReplyModel) this.mModel).createReply(comment.comicId, comment.chapterId, comment.commentId), rep -> {
					if (rep.isSuccess()) {
						((CommentReplyView) mRootView).removeReply(comment);
					}
				}, e -> {
				});
	}

	public void loadChapterComments(boolean isLoadMore, int comicId, int chapterId, long commentId) {
		// isLoadMore true asks for 20 items, otherwise 10, and commentId is passed to the model as
		// the paging position.
		int pageSize = isLoadMore ? 20 : 10;
		a("getComicChapterComments",
				((CommentReplyModel) this.mModel).loadReplyPage(comicId, chapterId, commentId, pageSize), rep -> {
					// hideReplies follows both success and failure, so the view is told to hide
					// either way.
					if (rep.isSuccess()) {
						((CommentReplyView) this.mRootView).showReplies(isLoadMore, ((ComicChapterComments) rep.getData()).getCommentItems());
					}
					((CommentReplyView) this.mRootView).hideReplies();
				}, e -> {
					((CommentReplyView) this.mRootView).hideReplies();
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}
}
