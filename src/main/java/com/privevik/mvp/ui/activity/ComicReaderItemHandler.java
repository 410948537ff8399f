/*
 * Receives item events from ReaderAdapter and turns each one into either a presenter call or a
 * navigation. Opening a chapter's comments or a single comment's detail also records that chapter
 * id in the presenter's pendingCommentChapterId. Like events go to the presenter, and the
 * comment-click event shares the chapter.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.presenter.ComicReadPresenter;
import com.privevik.mvp.ui.adapter.ReaderAdapter;

class ComicReaderItemHandler implements ReaderAdapter.ReaderListener {
    final ComicReaderActivity activity;

    ComicReaderItemHandler(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    public void onComicClick(int comicId) {
        ((ComicReadPresenter) this.activity.mPresenter).notifyUpdate(comicId);
    }

    @Override
    public void onChapterEndClick(ChapterEnd chapterEnd) {
        // The comments screen opens first, and the chapter id is recorded as pending afterwards.
        CommentsActivity.start(this.activity.getActivity(), chapterEnd.comicId, chapterEnd.comicChapterId);
        ((ComicReadPresenter) this.activity.mPresenter).pendingCommentChapterId = chapterEnd.comicChapterId;
    }

    /**
     * Opens the detail screen for this comment and records the comment's chapter id as pending.
     */
    @Override
    public void onCommentLike(Comment comment) {
        CommentDetailActivity.start(this.activity.getActivity(), comment.comicId, comment.chapterId, comment.commentId);
        ((ComicReadPresenter) this.activity.mPresenter).pendingCommentChapterId = comment.chapterId;
    }

    @Override
    public void onLikeClick(ChapterEnd chapterEnd) {
        ((ComicReadPresenter) this.activity.mPresenter).likeChapterEnd(chapterEnd);
    }

    /**
     * The reply event only likes the comment through the presenter and opens no reply screen.
     */
    @Override
    public void onCommentReply(Comment comment) {
        ((ComicReadPresenter) this.activity.mPresenter).likeComment(comment);
    }

    /**
     * Asks the activity to share the chapter and does not pass chapterEnd along.
     */
    @Override
    public void onCommentClick(ChapterEnd chapterEnd) {
        this.activity.shareChapter();
    }
}
