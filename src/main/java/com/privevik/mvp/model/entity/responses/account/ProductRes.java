/*
 * Product list reply in which Gson fills product IDs and coin counts, with a coin label at list
 * level.
 */
package com.privevik.mvp.model.entity.responses.account;

import com.android.billingclient.api.SkuDetails;
import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductRes extends BaseResponse<ProductRes.ProductData>
{
	public static class ProductData implements Serializable
	{
		@SerializedName( "production_items" )
		public List<ProductEntity> productionItems;
		@SerializedName( "coin_lan_name" )
		public String coinLanName;
	}

	public static class ProductEntity implements Serializable
	{
		@SerializedName( "production_id" )
		public String productionId;
		@SerializedName( "coins_count" )
		public String coinsCount;
		/**
		 * Has no SerializedName, so Gson reads it from a literal coinLanName key, not from
		 * coin_lan_name.
		 */
		public String coinLanName;
		/**
		 * Transient, so neither Gson nor Java serialization fills or keeps it, and it must be
		 * attached after parsing.
		 */
		public transient SkuDetails skuDetails;
	}
}
