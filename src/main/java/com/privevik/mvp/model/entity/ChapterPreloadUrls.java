/*
 * Gson-mapped image URLs to preload for one chapter, keyed by its chapter id.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChapterPreloadUrls {
    @SerializedName("chapter_id")
    public int chapterId;

    @SerializedName("urls")
    public ArrayList<String> dataUrls;
}
