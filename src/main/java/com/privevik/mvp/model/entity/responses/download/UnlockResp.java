/*
 * Unlock reply whose payload gives the comic ID and a nested property_info object with free and
 * comic coin counts.
 */
package com.privevik.mvp.model.entity.responses.download;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnlockResp extends BaseResponse<UnlockResp.Data>
{
	public static class Data implements Serializable
	{
		@SerializedName( "comic_id" )
		public int comicID;
		/**
		 * Null when the reply lacks property_info, since Gson leaves absent object fields unset.
		 */
		@SerializedName( "property_info" )
		public Info propertyInfo;
	}

	public static class Info implements Serializable
	{
		@SerializedName( "free_coins" )
		public int freeCoins;
		@SerializedName( "comic_coins" )
		public int comicCoins;
	}
}
