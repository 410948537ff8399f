/*
 * Runs the detail screen of one comment thread. comicId, chapterId and cursor identify the thread
 * and are public fields the caller must set before any request. Each method sends one model
 * request through a with two callbacks and reports the outcome to CommentDetailView. The ON_CREATE
 * hook does nothing.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CommentDetailView;
import app.contract.CommentModel;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.CommentReply;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CommentDetailPresenter extends BasePresenter<CommentModel, CommentDetailView> {

    public int comicId;
    public int chapterId;
    /**
     * Sent with both createReply and loadCommentDetail. loadComments never changes it; the paging
     * position comes from its nextCursor argument.
     */
    public long cursor;
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Runs the base teardown, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public CommentDetailPresenter(CommentModel model, CommentDetailView rootView
    ) {
        super(model, rootView);
    }

    /**
     * Sends the reply text. The view gets the isSuccess result together with the response, and a
     * request failure is ignored.
     */
    public void loadCommentPage(String text) {
        this.a("getComicChapterComments", this.mModel.createReply(comicId, chapterId, text, this.cursor), resp -> {
            mRootView.showReplyCreated(resp.isSuccess(), resp);
        }, r -> {
        });
    }

    /**
     * A first load asks for 20 items and a later page for 10. Only an unsuccessful first load
     * shows the failure state. An unsuccessful later page still goes to showCommentDetail with
     * false, for example start=false gives showCommentDetail(false, false, resp).
     */
    public void loadComments(boolean start, long nextCursor) {
        this.a("getComicChapterComments", this.mModel.loadCommentDetail(comicId, chapterId, this.cursor, nextCursor, start ? 20 : 10), resp -> {
            if (!start || resp.isSuccess()) {
                mRootView.showCommentDetail(resp.isSuccess(), start, resp);
                mRootView.hideCommentDetail();
            } else
                mRootView.showLoadFailed();
        }, r -> {
            mRootView.hideCommentDetail();
        });
    }

    public void likeComment(Comment comment) {
        // The view updates as soon as the first callback runs, without an isSuccess check.
        this.a("likeComment", this.mModel.createComment(comment.comicId, comment.chapterId, comment.commentId), r -> {
            mRootView.showComment(comment);
        }, r -> {

        });
    }

    public void deleteComment(Comment comment) {
        // The comment is removed from the view only when the server reports success.
        this.a("deleteComment", this.mModel.deleteComment(comment.comicId, comment.chapterId, comment.commentId), r -> {
            if(r.isSuccess())
                mRootView.removeComment(comment);
        }, r -> {
        });
    }

    public void deleteReply(CommentReply reply) {
        // Uses the "deleteComment" tag too, and removes the reply only on success.
        this.a("deleteComment", this.mModel.deleteReply(reply.comicId, reply.chapterId, reply.commentId, reply.replyId), r -> {
            if(r.isSuccess())
                mRootView.removeReply(reply);
        }, r -> {
        });
    }

    public void likeReply(CommentReply reply) {
        // Calls createReplyToReply with the reply's ids and shows the reply without checking
        // isSuccess.
        this.a("likeComment", this.mModel.createReplyToReply(reply.comicId, reply.chapterId, reply.commentId, reply.replyId), r -> {
            mRootView.showReply(reply);
        }, r -> {

        });
    }
}
