/*
 * Holds one comment on a comic chapter as parsed by Gson, with its author in the inner
 * CommentUserInfo and its replies as CommentReply items. The helpers turn stored seconds into
 * milliseconds, check the author against the signed-in account from AccountManager, match comments
 * by their ids, and treat a missing reply list as empty.
 */
package com.privevik.mvp.model.entity;

import android.content.Context;

import com.privevik.app.cache.AccountManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Comment {
    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("chapter_id")
    public int chapterId;
    @SerializedName("review_id")
    public long commentId;
    @SerializedName("reply_time")
    public int replyTime;
    @SerializedName("reply_count")
    public int replyCount;
    @SerializedName("message")
    public String message;

    @SerializedName("like_count")
    public int likeCount;
    @SerializedName("reply_id")
    public int replyId;

    @SerializedName("liked")
    public boolean isLiked;

    @SerializedName("chapter_name")
    public String chapterName;

    @SerializedName("comic_name")
    public String comicName;

    @SerializedName("review_time")
    public long commentTime;

    @SerializedName("user_info")
    public CommentUserInfo userInfo;

    @SerializedName("replies")
    public ArrayList<CommentReply> commentReplys;

    /**
     * CommentReply and Message reuse this class for their user info.
     */
    public class CommentUserInfo {
        @SerializedName("account_id")
        public int accountId;

        @SerializedName("nick_name")
        public String nickName;

        @SerializedName("head_icon")
        public String accountHeadUrl;
    }

    /**
     * The only constructor sets just the message. Every other field keeps its default until it is
     * assigned.
     */
    public Comment(String message) {
        this.message = message;
    }

    public ArrayList<CommentReply> getCommentReplys() {
        if (commentReplys != null) {
            return commentReplys;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Converts seconds to milliseconds, so 1500 becomes 1500000. Only commentTime is used here,
     * not replyTime.
     */
    public long getCommentTime() {
        return this.commentTime * 1000L;
    }

    /**
     * Throws NullPointerException when userInfo is null, for example when a comment built from the
     * message constructor has not been given an author.
     */
    public boolean isAccountMySelf(Context context) {
        int account = AccountManager.getInstance(context).getAccountId();
        if (account == this.userInfo.accountId) {
            return true;
        }
        return false;
    }

    /**
     * Matches comments by comment, comic and chapter id only, ignoring text and counters. A null
     * argument returns false.
     */
    public boolean isEquals(Comment comment) {
        if (comment == null)
            return false;

        if (this.commentId == comment.commentId
                && this.comicId == comment.comicId
                && this.chapterId == comment.chapterId)
            return true;
        else
            return false;
    }

    public boolean haveReplyItem() {
        return this.getCommentReplys().size() > 0;
    }

    /**
     * Returns null when there are no replies, so callers must check the result before using it.
     */
    public CommentReply getFirstReply() {
        if (haveReplyItem()){
            return this.getCommentReplys().get(0);
        }
        return null;
    }

}
