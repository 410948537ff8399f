/*
 * Model for the comic reader, with one ApiService request per method: chapter comments, a comment
 * update, the auto-buy setting, comic state and detail, like status, an action result and chapter
 * URLs. Every method builds its call from the repository manager and returns the Observable,
 * leaving subscription, threading and errors to the caller.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.ComicActionModel;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.ActionResultRep;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.ComicChapterUrlsRep;
import com.privevik.mvp.model.entity.responses.ComicDetailRep;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.LikeComicRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import f.a.b_2;

import io.reactivex.Observable;

public class ComicReaderModel extends BaseModel implements ComicActionModel {

    public ComicReaderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the same request as CommentsActModel.loadCommentChapters: the leading 2, followed by
     * cid, chapter_id, page, lastId and orderType passed straight through.
     */
    @Override
    public Observable<CommentComicChapterRep> loadCommentChapters(
            int cid,
            int chapter_id,
            int page,
            long lastId,
            int orderType
    ) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchChapterComments(2, cid, chapter_id, page, lastId, orderType);
    }

    @Override
    public Observable<BaseResponse> submitComicAction(
            int cid,
            int chapterId,
            long commentId
    ) {
        // pid 3 likes the comment.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateComment(3, cid, chapterId, commentId);
    }

    /**
     * The first argument to updateAutoBuy is fixed at 1, and only useShell comes from the caller.
     */
    @Override
    public Observable<BaseResponse> loadComicAction(boolean useShell) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateAutoBuy(1, useShell);
    }

    /**
     * Calls fetchComicState and yields a BaseResponse, while the comic detail itself comes from
     * loadComicInfo.
     */
    @Override
    public Observable<BaseResponse> loadComicDetail(int cid) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchComicState(cid);
    }

    /**
     * Source is fixed at 0 here, whereas ComicDetailModel.getComicDetail takes it from its caller.
     */
    @Override
    public Observable<ComicDetailRep> loadComicInfo(int cid) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchComicDetail(cid, 0);
    }

    @Override
    public Observable<LikeComicRep> loadLikeStatus(int cid, int chapterId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchLikeStatus(cid, chapterId);
    }

    @Override
    public Observable<ActionResultRep> loadActionResult(int cid, int chapterId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchActionResult(cid, chapterId);
    }

    /**
     * The parameter order is chapterId then cid, the reverse of the other methods here, and
     * fetchComicChapterUrls receives them in that same order.
     */
    @Override
    public Observable<ComicChapterUrlsRep> loadChapterUrls(
            int chapterId, int cid
    ) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchComicChapterUrls(chapterId, cid);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        b_2.a("Release Resource", new Object[0]);
    }
}
