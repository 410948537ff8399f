/*
 * Represents one chapter download, identified by comic and chapter ids, and drives it through
 * PRDownloader. startDownload builds a request with the global headers, attaches the StartTask,
 * PauseTask, CancelTask, ProgressTask and FinishTask wrappers with this task, and starts it. The
 * listener methods here forward to those set through setListeners, skipping null ones.
 * DownloadManager reads discard on its dispatcher thread.
 */
package com.privevik.app.downloader;

import com.privevik.app.GlobalConfiguration;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.listener.CancelTask;
import com.privevik.app.downloader.listener.FinishTask;
import com.privevik.app.downloader.listener.PauseTask;
import com.privevik.app.downloader.listener.ProgressTask;
import com.privevik.app.downloader.listener.StartTask;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

public class DownloadTask implements OnProgressListener, OnPauseListener, OnCancelListener, OnDownloadListener {


    private int comicId;
    private int chapterId;
    /**
     * Zero until startDownload stores the id from start; pause, cancel and the status checks query
     * PRDownloader with it.
     */
    private int taskId;
    private DownloadStats stats;
    private String url;
    private OnStartOrResumeListener callback;
    private ExecutorService executor;
    /**
     * The manager's shared permit semaphore, handed on to the pause, cancel and finish wrappers.
     */
    private Semaphore slots;
    /**
     * Written by DownloadManager's queue edits and read by its dispatcher thread, hence volatile.
     */
    public volatile boolean discard = false;
    private DownloadStore dataManager;
    private OnProgressListener progressListener;
    private OnPauseListener pauseListener;
    private OnCancelListener cancelListener;
    private OnDownloadListener completeListener;

    public DownloadTask(int comicId, int chapterId, String url, ExecutorService executor, Semaphore slots) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.url = url;
        this.executor = executor;
        this.dataManager = DownloadStore.getInstance();
        this.slots = slots;
    }

    /**
     * Forwards first, then removes from the manager's running queue any task with the same comic
     * and chapter.
     */
    @Override
    public void onDownloadComplete() {

        if (completeListener != null)
            completeListener.onDownloadComplete();

        DownloadManager.getInstance().getRunningQueue().remove(this);
    }

    public void setStats(DownloadStats stats) {
        this.stats = stats;
    }

    @Override
    public void onProgress(Progress l) {
        if (progressListener != null)
            progressListener.onProgress(l);
    }

    @Override
    public void onError(Error error) {
        if (completeListener != null)
            completeListener.onError(error);
    }

    /**
     * Any argument may be null. callback is read only when startDownload builds a new request.
     */
    public void setListeners(OnPauseListener pauseListener,
                             OnProgressListener progressListener,
                             OnCancelListener cancelListener,
                             OnDownloadListener completeListener,
                             OnStartOrResumeListener callback) {
        this.pauseListener = pauseListener;
        this.progressListener = progressListener;
        this.cancelListener = cancelListener;
        this.completeListener = completeListener;
        this.callback = callback;
    }


    public void cancelDownload() {
        if (Status.RUNNING == PRDownloader.getStatus(taskId))
            PRDownloader.cancel(taskId);
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getComicId() {
        return comicId;
    }

    public int getTaskId() {
        return taskId;
    }


    /**
     * Only comic and chapter ids count, so a fresh task built for a queued chapter matches in the
     * manager's contains and remove calls.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null)
            return false;

        if (obj instanceof DownloadTask) {
            DownloadTask t = (DownloadTask) obj;
            return comicId == t.comicId && chapterId == t.chapterId;
        }

        return false;
    }

    public DownloadStats getStats() {
        return stats;
    }

    public String getUrl() {
        return url;
    }

    public void pauseDownload() {
        if (Status.RUNNING == PRDownloader.getStatus(taskId))
            PRDownloader.pause(taskId);
    }

    /**
     * Works as a toggle on an existing id: a RUNNING download is paused and a PAUSED one is
     * resumed. Only otherwise is a new request started. For example, comic 12 chapter 7 writes
     * 7.zip in folder 12 under comicsDir.
     */
    public void startDownload() {
        String dirPath = DownloadPaths.comicsDir + File.separator + comicId;
        String fileName = chapterId + ".zip";

        if (Status.RUNNING == PRDownloader.getStatus(taskId)) {
            PRDownloader.pause(taskId);
            return;
        }

        if (Status.PAUSED == PRDownloader.getStatus(taskId)) {
            PRDownloader.resume(taskId);
            return;
        }

        com.downloader.request.DownloadRequestBuilder builder = PRDownloader.download(url, dirPath, fileName);

        for (Map.Entry<String, String> entry : GlobalConfiguration.getRequestHeaders().entrySet()) {
            builder.setHeader(entry.getKey(), entry.getValue());
        }

        com.downloader.request.DownloadRequest downloader = builder.build();

        downloader.setOnStartOrResumeListener(new StartTask(comicId, chapterId, callback, executor, this));
        downloader.setOnPauseListener(new PauseTask(comicId, chapterId, executor, slots, this, this));
        downloader.setOnCancelListener(new CancelTask(comicId, chapterId, executor, slots, this, this));
        downloader.setOnProgressListener(new ProgressTask(url, comicId, chapterId, executor, this, this));

        taskId = downloader.start(new FinishTask(comicId, chapterId, executor, this, slots, this));
    }

    @Override
    public void onCancel() {
        if (cancelListener != null)
            cancelListener.onCancel();
    }

    @Override
    public void onPause() {
        if (pauseListener != null)
            pauseListener.onPause();
    }
}
