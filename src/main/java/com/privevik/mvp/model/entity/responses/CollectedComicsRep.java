/*
 * Envelope whose data field Gson parses into a CollectedComicsData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.CollectedComicsData;

public class CollectedComicsRep extends BaseResponse<CollectedComicsData>
{
}
