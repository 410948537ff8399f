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
        // Each call here passes a different fixed first argument (7, 9 and 3) before the caller's
        // values; keep these literals with their methods.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadReplies(7, channelId, page, channel);
    }

    @Override
    public Observable<CommentComicChapterRep> loadReplyPage(int channelId, int page, long channel, int pid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadReplyPage(9, channelId, page, channel, pid);
    }

    /**
     * Same three leading parameters as loadReplies but with fixed argument 3 and a different
     * response type.
     */
    @Override
    public Observable<CommentCreateRep> createReply(int channelId, int page, long channel) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createReply(3, channelId, page, channel);
    }

    /**
     * Left empty on purpose as a lifecycle hook; nothing is released on pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
