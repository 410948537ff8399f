/*
 * Gson-mapped chapter page data: the URL list, chapter and comic ids, chapter name, comments with
 * a total count, like flag and coins. The comment list can be read with an empty fallback or
 * replaced in place.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComicChapterUrlslData {
    @SerializedName("comic_data_list")
    public ArrayList<ComicChapterUrl> comicChapterUrlList;
    @SerializedName("chapter_id")
    public int chapterId;
    @SerializedName("chapter_name")
    public String chapterName;
    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("review_items")
    public ArrayList<Comment> commentItems;
    @SerializedName("total_review_count")
    public int totalCommentCount;
    @SerializedName("liked")
    public boolean isLiked;
    @SerializedName("coins")
    public int coins;

    public ArrayList<Comment> getCommentItems() {
        // Hands back the live list when it exists; ChapterEnd keeps this same list as its own
        // comment list.
        return commentItems != null ? commentItems : new ArrayList<>();
    }

    /**
     * A null argument leaves the current comments untouched. A non-null argument must be a
     * different list from commentItems, because clear runs before addAll.
     */
    public void updateCommentItes(ArrayList<Comment> newCommentItems){
        // If the server sent no comments, the stored list is null and is created here.
        if(newCommentItems!=null){
            if(commentItems==null){
                commentItems = new ArrayList<>();
            }
            // Clearing rather than assigning keeps the same list object, so a ChapterEnd sharing
            // it sees the new comments.
            commentItems.clear();
            commentItems.addAll(newCommentItems);
        }
    }
}
