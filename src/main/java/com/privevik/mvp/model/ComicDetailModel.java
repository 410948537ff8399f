/*
 * Model for a comic's detail page, where each method gets the ApiService from the repository
 * manager and returns the Observable of one request. getComicCatalog forwards to collectComic,
 * getChapter to fetchChapters, getComicDetail to fetchComicDetail, and getComments to
 * fetchChapterComments with most of its arguments fixed.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.detail.ComicDetailModel2;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.ComicDetailRep;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.selection.ChapterRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import f.a.b_2;

import io.reactivex.Observable;

/**
 * 漫画详情模型
 */

public class ComicDetailModel extends BaseModel implements ComicDetailModel2 {
    public ComicDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * updateType goes through unchanged as the second argument of collectComic, while
     * CollectFragModel.removeCollection always sends 0 there.
     */
    @Override
    public Observable<BaseResponse> getComicCatalog(int cid, int updateType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).collectComic(cid, updateType);
    }

    @Override
    public Observable<ChapterRep> getChapter(int cid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChapters(cid);
    }

    /**
     * ComicReaderModel.loadComicInfo calls the same fetchComicDetail request with source fixed at
     * 0.
     */
    @Override
    public Observable<ComicDetailRep> getComicDetail(int cid, int source) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchComicDetail(cid, source);
    }

    /**
     * Only cid varies here; traced against CommentsActModel.loadCommentChapters, this asks for
     * chapter_id 0, page 1, lastId 0 and orderType 3, after the same leading 2.
     */
    @Override
    public Observable<CommentComicChapterRep> getComments(int cid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchChapterComments(2, cid, 0, 1, 0L, 3);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        b_2.a("Release Resource", new Object[0]);
    }
}
