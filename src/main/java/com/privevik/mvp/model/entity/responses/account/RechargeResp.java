/*
 * Recharge reply payload holding an error code plus the flow and product IDs, which Gson reads
 * from the trace_ prefixed keys.
 */
package com.privevik.mvp.model.entity.responses.account;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeResp extends BaseResponse<RechargeResp.Data>
{
	public static class Data implements Serializable
	{
		@SerializedName( "error_code" )
		public int errorCode;
		@SerializedName( "trace_flow_id" )
		public String flowId;
		@SerializedName( "trace_product_id" )
		public String traceProductId;
	}
}
