/*
 * Mutable record of one chapter download, holding the comic and chapter ids, chapter name, URL,
 * byte counts and a status code; DaoSession registers it with DownloadRecorderDao.
 */
package com.privevik.mvp.model;

public class DownloadRecorder {
    /**
     * Boxed, so it stays null until set, as it does after the no-argument constructor.
     */
    private Long recordId;

    private int comicId;

    private int chapterId;

    private String chapterName;

    /**
     * Both byte counts are boxed Long and may be null, and unboxing a null getter result into a
     * long throws NullPointerException.
     */
    private Long totalBytes;

    private Long downloadedBytes;

    /**
     * Plain int with no validation here; unset records hold 0.
     */
    private int status;

    private String url;
    /**
     * Leaves every boxed field and the strings null and the int fields 0, for the setters to fill
     * in later.
     */
    public DownloadRecorder() {
    }
    /**
     * Arguments go into the fields in declaration order, with no checks.
     */
    public DownloadRecorder(Long recordId, int comicId, int chapterId,
            String chapterName, Long totalBytes, Long downloadedBytes, int status,
            String url) {
        this.recordId = recordId;
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.status = status;
        this.url = url;
    }
    public int getChapterId() {
        return this.chapterId;
    }
    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setDownloadedBytes(Long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setComicId(int comicId) {
        this.comicId = comicId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getComicId() {
        return comicId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalBytes(Long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public Long getDownloadedBytes() {
        return downloadedBytes;
    }

    public Long getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public Long getTotalBytes() {
        return totalBytes;
    }

    public String getUrl() {
        return url;
    }
}
