/*
 * One data URL of a chapter; its comicId field is read from the data_id key.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class ComicChapterUrl {
    @SerializedName("data_url")
    public String dataUrl;
    @SerializedName("data_id")
    public int comicId;
}
