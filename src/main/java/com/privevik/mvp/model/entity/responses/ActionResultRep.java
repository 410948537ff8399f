/*
 * Envelope whose data field Gson parses into an ActionResult payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.ActionResult;

public class ActionResultRep extends BaseResponse<ActionResult>
{
}
