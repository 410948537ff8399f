/*
 * Handles a download's cancel callback: it frees a semaphore permit, drops the task from the
 * DownloadManager running queue, tells an optional listener, then deletes the stored record for
 * the comic and chapter on the executor thread. The same object serves as both the listener and
 * the queued Runnable.
 */
package com.privevik.app.downloader.listener;

import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.DownloadStats;
import com.privevik.app.downloader.DownloadTask;
import com.downloader.OnCancelListener;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

public class CancelTask implements OnCancelListener, Runnable {
    private int comicId;
    private int chapterId;
    private DownloadStore helper;
    private ExecutorService executor;
    private OnCancelListener listener;
    private DownloadTask task;
    private Semaphore semaphore;

    public CancelTask(
            int comicId,
            int chapterId,
            ExecutorService executor,
            Semaphore semaphore,
            OnCancelListener onCancelListener,
            DownloadTask task) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        helper = DownloadStore.getInstance();
        this.executor = executor;
        this.semaphore = semaphore;
        this.listener = onCancelListener;
        this.task = task;

    }

    @Override
    public void onCancel() {
        // Released first, so a cancelled download gives back its permit even if a later step
        // throws.
        semaphore.release();

        DownloadManager.getInstance().getRunningQueue().remove(task);

        if (listener != null) {
            listener.onCancel();
        }

        executor.execute(this);

        // Stats can be null, for example when cancel comes before StartTask set them; a new
        // DownloadStats built from the URL is used instead.
        DownloadStats stats = task.getStats();

        if (stats == null) {
            stats = new DownloadStats(task.getUrl());
        }

        e_2.b().a(new d_2("Download", 101, stats.toString()));
    }

    @Override
    public void run() {
        // Removes the record entirely instead of storing a state, so a cancelled chapter keeps no
        // stored status.
        helper.deleteTask(comicId, chapterId);
    }
}
