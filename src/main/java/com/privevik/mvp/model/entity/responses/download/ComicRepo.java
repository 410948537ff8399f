/*
 * Download listing reply whose payload names one comic and lists its chapters. Each chapter
 * carries its URL, coin price and lock state as the server sends them.
 */
package com.privevik.mvp.model.entity.responses.download;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComicRepo extends BaseResponse<ComicRepo.ComicData>
{
	public static class ComicData implements Serializable
	{
		@SerializedName( "comic_id" )
		public int comicId;

		@SerializedName( "comic_name" )
		public String comicName;

		@SerializedName( "channel_url" )
		public String channelUrl;

		@SerializedName( "chapters" )
		public List<Chapter> chapters;
	}

	public static class Chapter implements Serializable
	{
		@SerializedName( "chapter_id" )
		public int chapterId;

		@SerializedName( "chapter_name" )
		public String chapterName;

		@SerializedName( "chapter_url" )
		public String chapterUrl;

		@SerializedName( "coins" )
		public int coins;

		@SerializedName( "lock_state" )
		public int lockState;

		/**
		 * Transient state that Gson skips, so both flags start false on each parse and are set
		 * only afterwards.
		 */
		public transient boolean selected;
		public transient boolean downloaded = false;
	}
}
