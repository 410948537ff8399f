/*
 * Envelope whose data field Gson parses into a CommentReply payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.CommentReply;

public class CommentReplyCreateRep extends BaseResponse<CommentReply>
{
}
