/*
 * Holds the state shown at the end of a chapter: ids, like and last-chapter flags, and comments.
 * It is built either from ids or from a chapter URL response. Callers can compare two such states
 * by id and swap in new comments.
 */
package com.privevik.mvp.model.entity;

import com.privevik.mvp.model.entity.responses.ComicChapterUrlsRep;

import java.util.ArrayList;

public class ChapterEnd {
    public int comicId;
    public int comicChapterId;
    public int likeCount;

    public boolean isLastChapter;
    public boolean isUpdateNotificationEnable = true;
    public boolean isLiked;
    public ArrayList<Comment> commentItems = new ArrayList<>();


    public ChapterEnd() {
    }

    public ChapterEnd(int comicId, int comicChapterId) {
        this.comicId = comicId;
        this.comicChapterId = comicChapterId;
    }

    /**
     * Copies fields only when both the response and its data are present. Otherwise the ids stay
     * 0, isLiked stays false and commentItems keeps the empty list from its initializer.
     */
    public ChapterEnd(ComicChapterUrlsRep urlsRep, boolean isLastChapter) {
        if (urlsRep != null && urlsRep.getData() != null) {
            ComicChapterUrlslData data = urlsRep.getData();
            comicId = data.comicId;
            comicChapterId = data.chapterId;
            // getCommentItems returns the data object's own list when that list is non-null. This
            // ChapterEnd and the response data then share one list, and updateComments changes
            // both.
            commentItems = data.getCommentItems();
            isLiked = data.isLiked;
        }
        this.isLastChapter = isLastChapter;
    }

    public boolean hasComment() {
        return commentItems != null && commentItems.size() > 0;
    }

    public boolean isEquals(ChapterEnd chapterEnd) {
        if(chapterEnd==null){
            return false;
        }
        // Matches on comic id and chapter id only; likes, comments and flags are ignored.
        return this.comicId==chapterEnd.comicId&&comicChapterId ==chapterEnd.comicChapterId;
    }

    public void updateComments(ArrayList<Comment> newComments){
        if(commentItems!=null){
            // Replaces the contents in place, so the list object stays the same. newComments must
            // be non-null and must be a different list, because clear runs before addAll.
            commentItems.clear();
            commentItems.addAll(newComments);
        }
    }
}
