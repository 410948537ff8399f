/*
 * Envelope whose data field Gson parses into a VersionData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.VersionData;

public class VersionRep extends BaseResponse<VersionData>
{
}
