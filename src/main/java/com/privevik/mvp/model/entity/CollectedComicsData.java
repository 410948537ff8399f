/*
 * Gson-mapped list of collected comics.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectedComicsData {
    @SerializedName("collections")
    public ArrayList<ComicThumb> collectedList;

    public ArrayList<ComicThumb> getCollectedComics() {
        // Falls back to a new, unstored empty list when the collections key was absent.
        return collectedList != null ? collectedList : new ArrayList<>();
    }

}
