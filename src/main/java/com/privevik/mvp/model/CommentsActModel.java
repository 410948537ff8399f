/*
 * Model for a chapter's comment list: it loads comments, deletes one, and creates entries either
 * from ids or from a text body. Each method forwards the caller's values, together with a fixed
 * leading code, to one ApiService request and returns the Observable.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CommentActionModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CommentsActModel extends BaseModel implements CommentActionModel {

    public CommentsActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses the same request and the same leading 2 as ComicReaderModel.loadCommentChapters, so
     * both screens send identical requests for equal arguments.
     */
    @Override
    public Observable<CommentComicChapterRep> loadCommentChapters(
            int cid,
            int chapter_id,
            int page,
            long lastId,
            int orderType) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchChapterComments(2, cid, chapter_id, page, lastId, orderType);
    }

    @Override
    public Observable<BaseResponse> deleteCommentAction(
            int cid,
            int chapter_id,
            long commentId
    ) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateComment(7, cid, chapter_id, commentId);
    }

    /**
     * Sends ids only, with code 3, to createComment; createCommentText is the variant that carries
     * a body, using code 1 and createCommentWithMessage.
     */
    @Override
    public Observable<CommentCreateRep> createCommentAction(
            int cid,
            int chapter_id,
            long commentId
    ) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createComment(3, cid, chapter_id, commentId);
    }

    /**
     * body is forwarded as given, with no check here for empty or null text.
     */
    @Override
    public Observable<CommentCreateRep> createCommentText(
            int cid,
            int chapter_id,
            String body
    ) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createCommentWithMessage(1, cid, chapter_id, body);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
