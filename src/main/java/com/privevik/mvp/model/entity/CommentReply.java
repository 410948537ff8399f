/*
 * Holds one reply to a comment as parsed by Gson, keyed by comic, chapter, comment and reply ids.
 * The helpers give the reply time in milliseconds, check whether the author is the signed-in
 * account, and compare replies by their full id set.
 */
package com.privevik.mvp.model.entity;

import android.content.Context;

import com.privevik.app.cache.AccountManager;
import com.google.gson.annotations.SerializedName;

public class CommentReply {

    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("chapter_id")
    public int chapterId;
    @SerializedName("review_id")
    public long commentId;
    @SerializedName("reply_id")
    public long replyId;

    @SerializedName("like_count")
    public int likeCount;
    /**
     * A long here, while Comment holds its reply_time as an int.
     */
    @SerializedName("reply_time")
    public long replyTime;

    @SerializedName("message")
    public String message;

    @SerializedName("user_info")
    public Comment.CommentUserInfo userInfo;

    @SerializedName("liked")
    public boolean isLiked;


    public CommentReply(String message) {
        this.message = message;
    }

    /**
     * Converts seconds to milliseconds, so 60 becomes 60000.
     */
    public long getCommentTime() {
        return this.replyTime * 1000L;
    }

    /**
     * Throws NullPointerException when userInfo is missing, for example on a reply built from the
     * message constructor.
     */
    public boolean isAccountMySelf(Context context) {
        int account = AccountManager.getInstance(context).getAccountId();
        if (account == this.userInfo.accountId) {
            return true;
        }
        return false;
    }

    /**
     * All four ids must match. Two replies with the same replyId under different comments are not
     * equal, and a null argument returns false.
     */
    public boolean isEquals(CommentReply reply) {

        if (reply == null)
            return false;
        if (this.comicId == reply.comicId
                && this.chapterId == reply.chapterId
                && this.commentId == reply.commentId
                && this.replyId == reply.replyId) {
            return true;
        }

        return false;
    }

}
