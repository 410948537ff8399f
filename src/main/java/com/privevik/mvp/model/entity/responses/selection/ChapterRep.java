/*
 * Envelope whose data field Gson parses into a ComicSelection payload.
 */
package com.privevik.mvp.model.entity.responses.selection;

import com.privevik.mvp.model.entity.ComicSelection;
import com.privevik.mvp.model.entity.responses.BaseResponse;

public class ChapterRep extends BaseResponse<ComicSelection>
{
}
