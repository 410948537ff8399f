/*
 * Runs a chapter's comment list. comicId and chapterId are set by the caller and sent with every
 * list, create, delete and like request. Results go to CommentListView. createComment also posts
 * CommentCreatedEvent on the EventBus. Each request goes through a with one callback for a
 * response and one for a failure, and the ON_CREATE hook does nothing.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.CommentActionModel;
import app.contract.CommentListView;

import com.privevik.app.event.CommentCreatedEvent;
import com.privevik.mvp.model.entity.ComicChapterComments;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.responses.CommentComicChapterRep;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

public class CommentsPresenter extends BasePresenter<CommentActionModel, CommentListView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public int comicId;
    public int chapterId;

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

    public CommentsPresenter(CommentActionModel model, CommentListView rootView) {
        super(model, rootView);
    }

    public void loadComments(int type) {
        // The first page starts from comment id 0 and asks for 20 items. The response data is read
        // without an isSuccess check.
        this.a("getComicChapterComments", this.mModel.loadCommentChapters(comicId, chapterId, type, 0, 20), (rep) -> {
            CommentComicChapterRep commentComicChapterRep = rep;
            ComicChapterComments comicChapterComments = commentComicChapterRep.getData();
            ArrayList<Comment> list = comicChapterComments.getCommentItems();
            // true marks this as the first page.
            mRootView.showCommentList(true, list);
        },
                r -> {
                mRootView.hideCommentList();
            });
    }

    public void loadMoreComments(int type, long commentId) {
        // The next page continues from the given commentId and asks for 10 items. It is passed to
        // the view with false, and the loading state is hidden afterwards.
        this.a("getComicChapterComments", this.mModel.loadCommentChapters(comicId, chapterId, type, commentId, 10), (rep) -> {
                    CommentComicChapterRep commentComicChapterRep = rep;
                    ComicChapterComments comicChapterComments = commentComicChapterRep.getData();
                    ArrayList<Comment> list = comicChapterComments.getCommentItems();
                    mRootView.showCommentList(false, list);
                    mRootView.hideCommentList();
                },
                r -> {
                    mRootView.hideCommentList();
                });
    }

    public void deleteComment(Comment comment) {
        // Removes the comment from the view without checking isSuccess.
        this.a("deleteComment", this.mModel.deleteCommentAction(comment.comicId, comment.chapterId, comment.commentId), r -> {
            mRootView.removeComment(comment);
        }, r -> {
        });
    }

    public void createComment(String _comment_) {
        // CommentCreatedEvent is posted even when the response is not successful.
        this.a("createComment", this.mModel.createCommentText(comicId, chapterId, _comment_), rep -> {
            b_2.a("MBCOMICS: createComment success!", new Object[0]);
            mRootView.showCommentCreated(rep.isSuccess(), rep);
            EventBus.getDefault().post(new CommentCreatedEvent());
        }, x -> {
            // After a request failure the view gets false and a null response, so
            // showCommentCreated must accept null.
            mRootView.showCommentCreated(false, (CommentCreateRep)null);
        });
    }

    public void likeComment(final Comment comment) {
        // Calls addComment with the liked comment, without checking isSuccess.
        this.a("likeComment", this.mModel.createCommentAction(comment.comicId, comment.chapterId, comment.commentId), r -> {
            mRootView.addComment(comment);
        }, r -> {

        });
    }



}
