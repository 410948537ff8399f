/*
 * Envelope whose data field Gson parses into a single Comment payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.Comment;

public class CommentCreateRep extends BaseResponse<Comment>
{
}
