/*
 * Envelope whose data field Gson parses into a LoginData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.LoginData;

public class LoginRep extends BaseResponse<LoginData>
{
}
