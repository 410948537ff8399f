/*
 * Pairs a comic's ComicThumb, read from the brief_info key, with the id under last_chapter_id.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class BriefInfo {
    @SerializedName("last_chapter_id")
    public int lastReadChapterId;
    @SerializedName("brief_info")
    public ComicThumb comicThumb;
}
