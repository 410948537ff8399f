/*
 * Envelope whose data field Gson parses into a CommentDetailData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.CommentDetailData;

public class CommentDetailRep extends BaseResponse<CommentDetailData>
{
}
