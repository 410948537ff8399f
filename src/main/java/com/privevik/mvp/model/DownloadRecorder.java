package com.privevik.mvp.model;

public class DownloadRecorder {
    private Long recordId;

    private int currentPage;

    private int pages;

    private String comicTitle;

    private Long comicId;

    private Long chapterId;

    private int status;

    private String localPath;
    public DownloadRecorder() {
    }
    public DownloadRecorder(Long recordId, int currentPage, int pages,
            String comicTitle, Long comicId, Long chapterId, int status,
            String localPath) {
        this.recordId = recordId;
        this.currentPage = currentPage;
        this.pages = pages;
        this.comicTitle = comicTitle;
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.status = status;
        this.localPath = localPath;
    }
    public int getPages() {
        return this.pages;
    }
    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }

    public void setComicTitle(String comicTitle) {
        this.comicTitle = comicTitle;
    }

    public String getComicTitle() {
        return comicTitle;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setComicId(Long comicId) {
        this.comicId = comicId;
    }

    public Long getChapterId() {
        return chapterId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public Long getComicId() {
        return comicId;
    }

    public String getLocalPath() {
        return localPath;
    }
}
