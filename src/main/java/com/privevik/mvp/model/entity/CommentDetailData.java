/*
 * Wraps the comment-detail payload: the parsed comment, a liked flag and the reply list. The time
 * and account helpers read through the wrapped comment.
 */
package com.privevik.mvp.model.entity;

import android.content.Context;

import com.privevik.app.cache.AccountManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentDetailData {
    @SerializedName("review_item")
    public Comment commnet;

    @SerializedName("liked")
    public boolean isLiked;

    @SerializedName("reply_items")
    public ArrayList<CommentReply> commentReplys;

    public Comment getComment() {
        return commnet;
    }

    public ArrayList<CommentReply> getCommentReplys() {
        if (commentReplys != null) {
            return commentReplys;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Reads commnet without a null check, so a payload without review_item throws
     * NullPointerException. The stored seconds are multiplied by 1000.
     */
    public long getCommentTime() {
        return this.commnet.commentTime * 1000L;
    }

    /**
     * Needs both commnet and its userInfo to be non-null, or it throws NullPointerException.
     */
    public boolean isAccountMySelf(Context context) {
        int account = AccountManager.getInstance(context).getAccountId();
        if (account == this.commnet.userInfo.accountId) {
            return true;
        }
        return false;
    }

}
