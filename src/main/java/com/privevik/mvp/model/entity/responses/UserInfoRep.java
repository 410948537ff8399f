/*
 * Envelope whose data field Gson parses into a UserInfo payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.UserInfo;

public class UserInfoRep extends BaseResponse<UserInfo>
{
}
