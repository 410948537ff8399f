/*
 * Recharge outcome payload holding an error code, an order ID, the traced flow ID and a configured
 * price parsed as a double.
 */
package com.privevik.mvp.model.entity.responses.account;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeResultResp extends BaseResponse<RechargeResultResp.Data>
{
	public static class Data implements Serializable
	{
		@SerializedName( "error_code" )
		public int errorCode;
		@SerializedName( "order_id" )
		public String orderId;
		@SerializedName( "trace_flow_id" )
		public String flowId;
		@SerializedName( "config_price" )
		public double configPrice;
	}
}
