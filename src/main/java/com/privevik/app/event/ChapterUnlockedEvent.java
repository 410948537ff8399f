/*
 * Immutable event naming a chapter by comic and chapter id, with value equality over both ids.
 */
package com.privevik.app.event;

public final class ChapterUnlockedEvent {

    private final int comicId;
    private final int chapterId;

    public ChapterUnlockedEvent(int comicId, int chapterId) {
        this.comicId = comicId;
        this.chapterId = chapterId;
    }

    /**
     * Only comicId has a getter; chapterId is read only by equals, hashCode and toString.
     */
    public final int getComicId() {
        return this.comicId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChapterUnlockedEvent) {
                ChapterUnlockedEvent other = (ChapterUnlockedEvent) o;
                if (this.comicId == other.comicId
                        && this.chapterId == other.chapterId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the ids as comicId * 31 + chapterId, so comic 2, chapter 5 gives 67. Equal
        // events therefore hash alike.
        int hash = this.comicId * 31;
        return this.chapterId + hash;
    }

    @Override
    public String toString() {
        return "EventUnlock(comicId=" + this.comicId + ", chapterId=" + this.chapterId + ")";
    }
}
