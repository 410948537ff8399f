/*
 * Envelope whose data field Gson parses into a LikeComicData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.LikeComicData;

public class LikeComicRep extends BaseResponse<LikeComicData>
{
}
