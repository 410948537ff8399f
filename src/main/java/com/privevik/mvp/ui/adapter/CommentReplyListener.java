/*
 * Callbacks for comment and reply actions (like, reply, open a reply, more), each given the
 * Comment or CommentReply concerned.
 */
package com.privevik.mvp.ui.adapter;

import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.CommentReply;

public interface CommentReplyListener {
    void onCommentLike(Comment comment);
    void  onReplyLike(CommentReply commentReply);
    void  onCommentReply(Comment comment);
    void  onReplyClick(CommentReply commentReply);
    void onCommentMore(Comment comment);
}
