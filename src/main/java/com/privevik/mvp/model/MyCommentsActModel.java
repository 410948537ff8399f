/*
 * Network model for the user's comment screen: each method wraps one ApiService call, placing a
 * fixed leading number before the caller's channel id, page and channel values. loadReplyPage adds
 * a pid. The pause hook is empty.
 */
package com.privevik.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.CommentReplyModel;

import io.reactivex.Observable;

/**
 * MyCommentsActModel
 *
 */
public class MyCommentsActModel extends BaseModel implements CommentReplyModel {

    public MyCommentsActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> loadReplies(int channelId, int page, long channel) {
        // The fixed first argument 3 precedes the caller's channel id, page and channel, which are
        // passed in that order to updateComment.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateComment(3, channelId, page, channel);
    }

    @Override
    public Observable<CommentComicChapterRep> loadReplyPage(int channelId, int page, long channel, int pid) {
        // Uses fixed argument 9 and appends pid after the three shared parameters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .fetchComicChapterComments(9, channelId, page, channel, pid);
    }

    /**
     * Same three leading parameters as loadReplies but with fixed argument 7 and a different
     * response type.
     */
    @Override
    public Observable<CommentCreateRep> createReply(int channelId, int page, long channel) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createComment(7, channelId, page, channel);
    }

    /**
     * Registered for ON_PAUSE but does nothing, unlike the hooks in sibling models.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
