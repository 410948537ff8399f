/*
 * Groups the preload URL lists of one comic's chapters and flattens them into a single list.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComicChapterPreloadData {
    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("chapter_img")
    public ArrayList<ChapterPreloadUrls> comicChapterUrlList;

    public ArrayList<String> getAllPreloadUrls() {
        ArrayList<String> allUrls = new ArrayList<>();
        if (comicChapterUrlList != null && comicChapterUrlList.size() > 0) {
            for (ChapterPreloadUrls chapterPreloadUrls : comicChapterUrlList) {
                // Appends in chapter order and keeps duplicates, so entries holding [a, b] and [c]
                // give [a, b, c]. Each entry's dataUrls must be non-null for addAll.
                allUrls.addAll(chapterPreloadUrls.dataUrls);
            }
        }
        return allUrls;
    }
}
