/*
 * Gson-mapped chapter of a comic: name, ids, like state and count, preview image and lock state.
 * Two getters adjust raw values before use.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Chapter {
    @SerializedName("chapter_name")
    public String chapterName;
    @SerializedName("liked")
    public boolean liked;
    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("chapter_id")
    public int chapterId;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("lock_state")
    public int lockState;    //0 未锁   1锁

    @SerializedName("like_count")
    public int likeCount;

    @SerializedName("preview_img_url")
    public String previewImgUrl;

    public long getUpdateTime() {
        // Returns the raw update_time multiplied by 1000, so a raw 1700000000 becomes
        // 1700000000000; read the time only through this getter.
        return updateTime * 1000;
    }

    public boolean isLocked() {
        // Only a lockState of exactly 1 counts as locked; any other value, such as 2, reads as
        // unlocked.
        return lockState == 1;
    }
}
