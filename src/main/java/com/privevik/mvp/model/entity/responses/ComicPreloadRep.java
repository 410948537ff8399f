/*
 * Envelope whose data field Gson parses into a ComicChapterPreloadData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.ComicChapterPreloadData;

public class ComicPreloadRep extends BaseResponse<ComicChapterPreloadData>
{
}
