/*
 * Envelope whose data field Gson parses into a ComicDetailData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.ComicDetailData;

public class ComicDetailRep extends BaseResponse<ComicDetailData>
{
}
