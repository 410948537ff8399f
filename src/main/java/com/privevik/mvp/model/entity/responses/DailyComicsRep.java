/*
 * Envelope whose data field Gson parses into a DailyComicslData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.DailyComicslData;

public class DailyComicsRep extends BaseResponse<DailyComicslData>
{
}
