/*
 * Envelope whose data field Gson parses into a BindResult payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.BindResult;

public class BindRep extends BaseResponse<BindResult>
{
}
