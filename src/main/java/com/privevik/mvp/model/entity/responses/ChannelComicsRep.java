/*
 * Envelope whose data field Gson parses into a ChannelComicslData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.ChannelComicslData;

public class ChannelComicsRep extends BaseResponse<ChannelComicslData>
{
}
