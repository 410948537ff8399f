/*
 * Envelope whose data field Gson parses into a MyMessagesData payload.
 */
package com.privevik.mvp.model.entity.responses;

import com.privevik.mvp.model.entity.MyMessagesData;

public class MyMessageRep extends BaseResponse<MyMessagesData>
{
}
