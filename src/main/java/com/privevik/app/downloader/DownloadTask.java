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
import com.downloader.a_2;
import com.downloader.b_2;
import com.downloader.c_2;
import com.downloader.d_2;
import com.downloader.e_2;
import com.downloader.f_2;
import com.downloader.g_2;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

/**
 * One chapter download; acts as the listener for the downloader library and forwards each event to
 * the listeners set by the UI.
 */
public class DownloadTask implements e_2, d_2, b_2, c_2 {


    private int comicId;
    private int chapterId;
    private int taskId;
    private DownloadStats stats;
    private String url;
    private f_2 callback;
    private ExecutorService executor;
    private Semaphore slots;
    /**
     * Set when paused while in blocked; the dispatcher then skips the task instead of starting it.
     */
    public volatile boolean discard = false;
    private DownloadStore dataManager;
    private e_2 progressListener;
    private d_2 pauseListener;
    private b_2 cancelListener;
    private c_2 completeListener;

    public DownloadTask(int comicId, int chapterId, String url, ExecutorService executor, Semaphore slots) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.url = url;
        this.executor = executor;
        this.dataManager = DownloadStore.getInstance();
        this.slots = slots;
    }

    @Override
    public void a() {

        if (completeListener != null)
            completeListener.a();

        // Leaving the running queue on completion lets findAnyTask stop reporting the chapter as
        // running.
        DownloadManager.getInstance().getRunningQueue().remove(this);
    }

    public void setStats(DownloadStats stats) {
        this.stats = stats;
    }

    @Override
    public void a(Progress l) {
        if (progressListener != null)
            progressListener.a(l);
    }

    @Override
    public void a(a_2 error) {
        if (completeListener != null)
            completeListener.a(error);
    }

    public void setListeners(d_2 pauseListener,
                             e_2 progressListener,
                             b_2 cancelListener,
                             c_2 completeListener,
                             f_2 callback) {
        this.pauseListener = pauseListener;
        this.progressListener = progressListener;
        this.cancelListener = cancelListener;
        this.completeListener = completeListener;
        this.callback = callback;
    }


    public void cancelDownload() {
        if (Status.RUNNING == g_2.c(taskId))
            g_2.a(taskId);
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
     * Equality ignores url and taskId, so the queues treat two tasks for one chapter as the same.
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
        if (Status.RUNNING == g_2.c(taskId))
            g_2.d(taskId);
    }

    public void startDownload() {
        String dirPath = DownloadPaths.comicsDir + File.separator + comicId;
        // The zip is saved as comicsDir/comicId/chapterId.zip.
        String fileName = chapterId + ".zip";

        // A running task is paused instead of started again, making this call a toggle; a paused
        // one resumes with its existing taskId.
        if (Status.RUNNING == g_2.c(taskId)) {
            g_2.d(taskId);
            return;
        }

        if (Status.PAUSED == g_2.c(taskId)) {
            g_2.e(taskId);
            return;
        }

        com.downloader.f.g builder = g_2.a(url, dirPath, fileName);

        for (Map.Entry<String, String> entry : GlobalConfiguration.a().entrySet()) {
            builder.a(entry.getKey(), entry.getValue());
        }

        com.downloader.f.f_2 downloader = builder.a();

        downloader.a(new StartTask(comicId, chapterId, callback, executor, this));
        downloader.a(new PauseTask(comicId, chapterId, executor, slots, this, this));
        downloader.a(new CancelTask(comicId, chapterId, executor, slots, this, this));
        downloader.a(new ProgressTask(url, comicId, chapterId, executor, this, this));

        // taskId is known only after the request is queued; until then status checks use the
        // default 0.
        taskId = downloader.a(new FinishTask(comicId, chapterId, executor, this, slots, this));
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
