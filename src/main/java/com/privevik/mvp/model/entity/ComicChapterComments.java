/*
 * Gson-mapped review list for one chapter of a comic.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComicChapterComments {
    @SerializedName("chapter_id")
    public int chapterId;
    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("review_items")
    public ArrayList<Comment> commentItems;

    public ArrayList<Comment> getCommentItems() {
        // Returns the stored list itself when present, so changes the caller makes show up here. A
        // missing list gives a fresh empty one that is not kept.
        return commentItems != null ? commentItems : new ArrayList<>();
    }

}
