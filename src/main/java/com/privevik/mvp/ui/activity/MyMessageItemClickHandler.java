/*
 * Turns taps in the message list into navigation. Tapping a message opens the detail of the
 * comment it carries, and tapping a comment opens the comic reader at that comment's comic and
 * chapter.
 */
package com.privevik.mvp.ui.activity;

import android.app.Activity;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.Message;
import com.privevik.mvp.ui.adapter.MyMessageRecycleViewAdapter;

class MyMessageItemClickHandler implements MyMessageRecycleViewAdapter.MessageActionListener {
    final MyMessageActivity activity;

    MyMessageItemClickHandler(MyMessageActivity myMessageActivity) {
        this.activity = myMessageActivity;
    }

    @Override
    public void onMessageClick(Message message) {
        Activity host = activity.getActivity();
        // The comment's comic, chapter and comment ids pick the detail screen to open.
        Comment comment = message.comment;
        CommentDetailActivity.start(host, comment.comicId, comment.chapterId, comment.commentId);
    }

    @Override
    public void onCommentClick(Comment comment) {
        // Only the comic and chapter ids reach the reader, along with 0 as the last argument, and
        // the comment id is not passed.
        ComicReaderActivity.start(activity.getActivity(), comment.comicId, comment.chapterId, 0);
    }
}
