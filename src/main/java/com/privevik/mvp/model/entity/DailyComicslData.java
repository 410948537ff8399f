/*
 * Holds the list of daily comic items parsed by Gson, and its getter never returns null.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DailyComicslData {
    @SerializedName("daily_items")
    public ArrayList<ComicDailyItem> dailyComicList;



    public DailyComicslData() {
    }



    /**
     * Returns a new empty list, which is not stored, when daily_items was absent.
     */
    public ArrayList<ComicDailyItem>  getChanelComic() {
        if(dailyComicList != null)
            return dailyComicList;
        else
            return new ArrayList<>();
    }

}
