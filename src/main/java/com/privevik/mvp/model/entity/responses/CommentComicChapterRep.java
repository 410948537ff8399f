/*
 * Envelope whose data field Gson parses into a ComicChapterComments payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.ComicChapterComments;

public class CommentComicChapterRep extends BaseResponse<ComicChapterComments>
{
}
