/*
 * Gson target for a like count keyed by comic and chapter id. The empty constructor leaves all
 * three fields at zero until they are parsed.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class LikeComicData {

    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("chapter_id")
    public int comicChapterId;

    @SerializedName("like_count")
    public int likeCount;

    public LikeComicData() {
    }
}
