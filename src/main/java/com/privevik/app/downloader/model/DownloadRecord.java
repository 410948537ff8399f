/*
 * Holds one chapter download as the download code stores it: ids, display names and URLs, byte
 * counts, a completed flag and an integer state. It is a plain bean with a getter and setter per
 * field and no checks or logic. StartTask.run fills only comicId, chapterId and state 1 before
 * saving, so the other fields of such records keep their defaults: null strings, zero bytes and
 * false.
 */
package com.privevik.app.downloader.model;

/**
 * 下载记录实体.
 */
public class DownloadRecord {

    /**
     * 漫画ID.
     */
    private int comicId;

    /**
     * 章节ID.
     */
    private int chapterId;

    /**
     * 章节名.
     */
    private String chapterName;
    /**
     * 章节压缩包的URL.
     */
    private String url;

    /**
     * 漫画封面URL.
     */
    private String posterUrl;

    /**
     * 漫画标题.
     */
    private String comicTitle;

    /**
     * 已下载的字节数.
     */
    private long downloadedBytes;

    /**
     * 下载成功.
     */
    private boolean completed;

    /**
     * 1=下载中、2=暂停下载，3=下载完成，4=下载错误
     */
    private int state;

    /**
     * 总字节数.
     */
    private long totalBytes;

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * Kept apart from state; the two are set independently and nothing here ties completed to
     * state 3.
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setComicId(int comicId) {
        this.comicId = comicId;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setComicTitle(String comicTitle) {
        this.comicTitle = comicTitle;
    }

    /**
     * Any int is accepted; the listeners shown use 1 through 4 as the field comment lists them.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getComicId() {
        return comicId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getComicTitle() {
        return comicTitle;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public int getState() {
        return state;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCompleted() {
        return completed;
    }
}
