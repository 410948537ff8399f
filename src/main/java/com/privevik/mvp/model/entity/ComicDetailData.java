/*
 * Gson-mapped comic details: id, name, description, tags, collected flag, last chapter, update
 * text and three image URLs.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComicDetailData {
    @SerializedName("comic_id")
    public int comicId;
    /**
     * comicUrlB, comicUrlV and comicUrlH come from the carousel_url, channel_url and recommend_url
     * keys respectively.
     */
    @SerializedName("carousel_url")
    public String comicUrlB;
    @SerializedName("comic_name")
    public String comicName;


    @SerializedName("last_chapter")
    public int comicLastChapter;
    /**
     * Kept as the raw string from comic_update_time; no parsing happens here.
     */
    @SerializedName("comic_update_time")
    public String comicUpdateInfo;
    @SerializedName("tag_infos")
    public ArrayList<ComicTag> comicTags;
    @SerializedName("description")
    public String comicDescription;
    @SerializedName("collected")
    public boolean isCollected;
    @SerializedName("channel_url")
    public String comicUrlV;
    @SerializedName("recommend_url")
    public String comicUrlH;

    public ArrayList<ComicTag> getComicTags() {
        // Returns an empty, unstored list when no tags arrived.
        return comicTags != null ? comicTags : new ArrayList<>();
    }
}
