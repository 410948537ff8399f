/*
 * Holds one notification about a comment, parsed by Gson. The message_type value decides whether
 * it is a reply or a like.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Message {
    public static final int MESSAGE_TYPE_LIKE = 2;
    public static final int MESSAGE_TYPE_REPLY = 1;

    @SerializedName("message_id")
    public int messageId;
    @SerializedName("message_type")
    public int messageType;
    @SerializedName("message_time")
    public long messageTime;
    @SerializedName("reply_message")
    public String replyMessage;

    @SerializedName("other_user_info")
    public Comment.CommentUserInfo otherUserInfo;
    @SerializedName("review_item")
    public Comment comment;

    /**
     * messageTime is a long, so multiplying by 1000 stays in long arithmetic. For example, 90
     * becomes 90000.
     */
    public long getMessageTime() {
        return this.messageTime * 1000;
    }

    public boolean isMessageTypeReply() {
        return messageType == MESSAGE_TYPE_REPLY;
    }

    public boolean isMessageTypeLike() {
        return messageType == MESSAGE_TYPE_LIKE;
    }

    /**
     * Returns true only for types 1 and 2. Any other value returns false.
     */
    public boolean isAboutComment(){
        return isMessageTypeLike() || isMessageTypeReply();
    }
}
