/*
 * Envelope whose data field Gson parses into a ComicChapterUrlslData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.ComicChapterUrlslData;

public class ComicChapterUrlsRep extends BaseResponse<ComicChapterUrlslData>
{
}
