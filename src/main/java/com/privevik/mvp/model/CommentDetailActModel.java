/*
 * Model for a single comment's detail screen: loading that comment with lastId and orderType,
 * replying with text, creating entries from ids, and deleting comments or replies. Each method
 * passes a fixed leading code and the caller's ids to one ApiService request and returns its
 * Observable. The codes used are 3 through 8, with a different one for each method.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CommentModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.privevik.mvp.model.entity.responses.CommentDetailRep;
import com.privevik.mvp.model.entity.responses.CommentReplyCreateRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 创建评论详情模型
 */

public class CommentDetailActModel extends BaseModel implements CommentModel {

    public CommentDetailActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses code 7 with updateComment, the same call as CommentsActModel.deleteCommentAction,
     * whereas ComicReaderModel.submitComicAction sends 3 to that request.
     */
    @Override
    public Observable<BaseResponse> deleteComment(
            int cid,
            int chapter_id,
            long commentId
    ) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateComment(7, cid, chapter_id, commentId);
    }

    /**
     * replyId and commentId both go to updateReply, with code 8.
     */
    @Override
    public Observable<BaseResponse> deleteReply(
            int cid, int chapter_id, long commentId, long replyId
    ) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateReply(8, cid, chapter_id, commentId, replyId);
    }

    /**
     * commentId picks the comment, and lastId and orderType pass through unchanged, so the
     * continuation point and order are whatever the caller sends.
     */
    @Override
    public Observable<CommentDetailRep> loadCommentDetail(
            int cid,
            int chapter_id,
            long commentId,
            long lastId,
            int orderType
    ) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchCommentDetail(5, cid, chapter_id, commentId, lastId, orderType);
    }

    /**
     * Only this method here carries text: body goes to createReplyWithMessage with code 4.
     */
    @Override
    public Observable<CommentReplyCreateRep> createReply(int cid, int chapter_id, String body, long commentId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .createReplyWithMessage(4, cid, chapter_id, body, commentId);
    }

    /**
     * Sends no text, only ids, to createComment with code 3, which is the same request as
     * CommentsActModel.createCommentAction.
     */
    @Override
    public Observable<CommentCreateRep> createComment(int cid, int chapter_id, long commentId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .createComment(3, cid, chapter_id, commentId);
    }

    @Override
    public Observable<CommentCreateRep> createReplyToReply(int cid, int chapter_id, long commentId, long replyId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .createReply(6, cid, chapter_id, commentId, replyId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
