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
     * 路径URL.
     */
    private String url;
    /**
     * Display title; set only through the setter, and nothing in this class derives it from the
     * URL or file name.
     */
    private String title;

    /**
     * 下载到本地保存的名字.
     */
    private String fileName;

    /**
     * 本地路径
     */
    private String filePath;

    /**
     * 文件的大小.
     */
    private long fileSize;

    /**
     * 下载成功.
     */
    private boolean completed;

    /**
     * 1=下载中、2=暂停下载，3=下载完成，4=下载错误
     */
    private int state;

    /**
     * 开始下载时间.
     */
    private long startTime;

    /**
     * The pair comicId and chapterId is the key the download listeners use to find, update and
     * delete a stored record.
     */
    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Kept apart from state, and none of the listeners here set it, so state 3 and this flag are
     * not updated together.
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getUrl() {
        return url;
    }

    public void setComicId(int comicId) {
        this.comicId = comicId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Values follow the state comment above: 1 downloading, 2 paused, 3 finished, 4 error. The
     * listeners write 1 on start, 2 on pause, 3 on completion and 4 on failure.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getComicId() {
        return comicId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getState() {
        return state;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return completed;
    }
}
