/*
 * Spending history reply whose payload wraps a records list. Each entry names the comic and
 * chapter bought and the coins spent on it.
 */
package com.privevik.mvp.model.entity.responses.account;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpensesRecordResp extends BaseResponse<ExpensesRecordResp.Data>
{
	public static class Data implements Serializable
	{
		@SerializedName( "records" )
		public List<Record> records;
	}

	public static class Record implements Serializable
	{
		/**
		 * Private, so callers read it only through getPurchaseTime, which rescales it.
		 */
		@SerializedName( value = "purchase_time" )
		private long purchaseTime;
		@SerializedName( "cost_coins" )
		public int costCoins;
		@SerializedName( "chapter_id" )
		public int  chapterID;
		@SerializedName( "chapter_name" )
		public String chapterName;
		@SerializedName( "comic_id" )
		public int comicID;
		@SerializedName( "comic_name" )
		public String comicName;

		/**
		 * Multiplies the raw value by 1000, so 90 becomes 90000, turning a count of seconds into
		 * milliseconds.
		 */
		public long getPurchaseTime( )
		{
			return this.purchaseTime * 1000;
		}
	}
}
