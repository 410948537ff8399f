/*
 * Serializable comic with its id, name and chapter list.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComicSelection implements Serializable {
    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("chapter_list")
    public List<Chapter> chapterList;
    @SerializedName("comic_name")
    public String comicName;


    public List<Chapter> getChapterList() {
        // A missing chapter_list gives a new empty list that is not stored.
        return chapterList != null ? chapterList : new ArrayList<>();
    }
}
