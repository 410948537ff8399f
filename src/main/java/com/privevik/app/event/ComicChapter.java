/*
 * Mutable pair of comic and chapter ids with public fields and no equality override.
 */
package com.privevik.app.event;

public class ComicChapter {

    public int comicId;
    public int chapterId;

    public ComicChapter(int comicId, int chapterId) {
        this.comicId = comicId;
        this.chapterId = chapterId;
    }

}
