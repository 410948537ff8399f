/*
 * Envelope whose data field Gson parses into an ActiveData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.ActiveData;

public class ActiveRep extends BaseResponse<ActiveData>
{
}
