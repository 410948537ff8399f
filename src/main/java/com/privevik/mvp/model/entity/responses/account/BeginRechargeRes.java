/*
 * Reply to starting a recharge, whose payload Gson fills from the error_code and flow_id keys
 * through the BaseResponse data field.
 */
package com.privevik.mvp.model.entity.responses.account;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeginRechargeRes extends BaseResponse<BeginRechargeRes.Data>
{
	public static class Data implements Serializable
	{
		@SerializedName( "error_code" )
		public int errorCode;

		@SerializedName( "flow_id" )
		public String flowId;
	}
}
