/*
 * Holds one comic's stored record: a database id, the comic id, display data (title, poster,
 * latest chapter), collect and history flags, reading progress, a note and a timestamp. The
 * no-argument and ComicThumb constructors stamp updateTime with the current clock. The full
 * constructor keeps whatever updateTime the caller passes. copyFrom refreshes only the display
 * fields from another record, leaving id, flags and progress untouched. Several fields have two
 * setters that write the same field.
 */
package com.privevik.mvp.model;

import com.privevik.mvp.model.entity.ComicThumb;

/**
 * 漫画存储实体
 */
public class ComicInfo {

    /**
     * Database key; it stays null until set, and equals and hashCode below depend only on it.
     */
    private Long id;
    // 漫画ID
    private int comicId;
    // 漫画标题
    private String title;
    // 海报图地址
    private String posterUrl;
    // 最新更新集数
    private int lastChapter;
    // 更新时间
    private Long updateTime;
    /**
     * Has no default and is set only by the full constructor or setSource, so it is null
     * otherwise.
     */
    private String source;
    // 是否收藏
    private Boolean collect = false;
    // 是否在阅读历史
    private Boolean history = false;
    // 当前阅读进度
    private int readPosition = 0;
    // 总页数
    private int pageCount = 0;
    // 是否完结
    private Boolean finish = false;

    /**
     * Stays 0 unless given by the full constructor or setTotalCount.
     */
    private int totalCount;

    /**
     * Defaults to an empty string rather than null, but the full constructor and setNote can still
     * store null.
     */
    private String note = "";
    private boolean highLight;

    public ComicInfo() {
       this. updateTime = System.currentTimeMillis();
    }

    /**
     * Copies only the id, title, vertical poster and latest chapter from the thumbnail; flags and
     * progress keep their defaults of false and 0, and the database id stays null.
     */
    public ComicInfo(ComicThumb comic) {
        this.updateTime = System.currentTimeMillis();
        this.comicId = comic.comidId;
        this.title = comic.title;
        this.posterUrl = comic.posterUrlV;
        this.lastChapter = comic.lastChapter;
    }

    public ComicInfo(Long id,
                     int comicId,
                     String title,
                     String posterUrl,
                     boolean highLight,
                     String source,
                     Boolean finish,
                     Boolean collect,
                     Boolean history,
                     int lastChapter,
                     int totalCount,
                     int readPosition,
                     int pageCount,
                     String note,
                     Long updateTime) {
        this.updateTime = System.currentTimeMillis();
        this.id = id;
        this.comicId = comicId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.highLight = highLight;
        this.source = source;
        this.finish = finish;
        this.collect = collect;
        this.history = history;
        this.lastChapter = lastChapter;
        this.totalCount = totalCount;
        this.readPosition = readPosition;
        this.pageCount = pageCount;
        this.note = note;
        // The instance keeps the caller's updateTime, which can be null, rather than the current
        // clock.
        this.updateTime = updateTime;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setComicId(int comicId) {
        this.comicId = comicId;
    }

    /**
     * Takes only lastChapter, posterUrl and title from the other record, so a refresh from fresh
     * data keeps this record's id, collect and history flags, read position and note.
     */
    public void copyFrom(ComicInfo comic) {
        this.lastChapter = comic.lastChapter;
        this.posterUrl = comic.posterUrl;
        this.title = comic.title;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    /**
     * Changing id while this object is in a hash-based set or map changes its hash code, so it
     * would no longer be found there.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public int getComicId() {
        return comicId;
    }

    public void setLastChapter(int lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setHistory(Boolean history) {
        this.history = history;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setReadPosition(int readPosition) {
        this.readPosition = readPosition;
    }

    /**
     * Writes the same collect field as setCollect.
     */
    public void setCollectFlag(Boolean collect) {
        this.collect = collect;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSource() {
        return source;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Writes the same history field as setHistory.
     */
    public void setHistoryFlag(Boolean history) {
        this.history = history;
    }

    /**
     * Writes the same title field as setTitle.
     */
    public void setTitleAlt(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    /**
     * Writes the same comicId field as setComicId; getComicIdValue reads it back.
     */
    public void setComicIdValue(int comicId) {
        this.comicId = comicId;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * An instance whose id is null equals only itself; two ComicInfo with equal ids are equal
     * whatever the other fields hold. hashCode is overridden to match.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof ComicInfo && id != null && id.equals(((ComicInfo) obj).id);
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when id is null, matching equals, where a null-id
        // instance equals only itself.
        return id != null ? id.hashCode() : super.hashCode();
    }

    /**
     * Returns the boxed value, which is null if a constructor or setter stored null, so callers
     * that unbox it must handle that case.
     */
    public Boolean isCollect() {
        return collect;
    }

    public Boolean isFinish() {
        return finish;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public Boolean isHistory() {
        return history;
    }
    public int getLastChapter() {
        return lastChapter;
    }

    public int getReadPosition() {
        return readPosition;
    }

    public String getNote() {
        return note;
    }

    public int getPageCount() {
        return pageCount;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getComicIdValue() {
        return comicId;
    }

    /**
     * Resets updateTime to the current clock, as the no-argument constructor does.
     */
    public void touchUpdateTime() {
        this.updateTime = System.currentTimeMillis();
    }
}
