/*
 * Recharge history reply whose orders list gives each purchase's time, recharge type and coin
 * amount.
 */
package com.privevik.mvp.model.entity.responses.account;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordResp extends BaseResponse<RechargeRecordResp.Data>
{
	public static class Data implements Serializable
	{
		@SerializedName( "orders" )
		public List<Record> orders;
	}

	public static class Record implements Serializable
	{
		@SerializedName( value = "purchase_time" )
		private long purchaseTime;
		@SerializedName( "recharge_type" )
		public int rechargeType;
		@SerializedName( "coins" )
		public long coins;
		/**
		 * Transient and not parsed, so it stays 0 until it is assigned after parsing.
		 */
		public transient long monthTime;

		/**
		 * Multiplies the stored value by 1000, so 5 becomes 5000, turning seconds into
		 * milliseconds.
		 */
		public long getPurchaseTime( )
		{
			return this.purchaseTime * 1000;
		}
	}
}
