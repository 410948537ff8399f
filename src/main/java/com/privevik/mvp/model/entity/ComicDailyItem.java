/*
 * Gson-mapped daily pick: a date string and the comic chosen for it.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class ComicDailyItem {
    @SerializedName("date")
    public String dailyDate;
    @SerializedName("comic_info")
    public ComicThumb comicThumb;

    public boolean isSameDate(ComicDailyItem comicDailyItem) {
        // Compares the date strings exactly; this item's date and the argument must both be
        // non-null.
        return dailyDate.equals(comicDailyItem.dailyDate);
    }

}
