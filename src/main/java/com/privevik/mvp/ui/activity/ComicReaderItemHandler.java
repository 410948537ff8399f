package com.privevik.mvp.ui.activity;

import com.privevik.mvp.model.entity.ChapterEnd;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.presenter.ComicReadPresenter;
import com.privevik.mvp.ui.adapter.ReaderAdapter;

/**
 * Bridges reader list events to the reader activity and its presenter.
 */
class ComicReaderItemHandler implements ReaderAdapter.ReaderListener {
    final ComicReaderActivity activity;

    ComicReaderItemHandler(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    public void onChapterSelected(int position) {
        ((ComicReadPresenter) this.activity.presenter).notifyUpdate(position);
    }

    @Override
    public void onChapterEndLike(ChapterEnd chapterEnd) {
        // The chapter id is remembered so the presenter can act on that chapter when the user
        // returns from comments.
        CommentsActivity.start(this.activity.getActivity(), chapterEnd.comicId, chapterEnd.comicChapterId);
        ((ComicReadPresenter) this.activity.presenter).pendingCommentChapterId = chapterEnd.comicChapterId;
    }

    @Override
    public void onCommentLike(Comment comment) {
        // The comment's chapter is remembered the same way before leaving for the comment detail.
        CommentDetailActivity.start(this.activity.getActivity(), comment.comicId, comment.chapterId, comment.commentId);
        ((ComicReadPresenter) this.activity.presenter).pendingCommentChapterId = comment.chapterId;
    }

    @Override
    public void onChapterEndShare(ChapterEnd chapterEnd) {
        ((ComicReadPresenter) this.activity.presenter).likeChapterEnd(chapterEnd);
    }

    @Override
    public void onCommentReply(Comment comment) {
        ((ComicReadPresenter) this.activity.presenter).likeComment(comment);
    }

    @Override
    public void onSendNotification(ChapterEnd chapterEnd) {
        // Despite the callback name, this shares the chapter.
        this.activity.shareChapter();
    }
}
