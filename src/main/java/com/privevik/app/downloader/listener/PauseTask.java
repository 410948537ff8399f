/*
 * Handles a pause callback: it releases a semaphore permit, tells an optional listener and queues
 * itself on the executor, whose run marks the chapter as paused in DownloadStore. Unlike the
 * cancel and finish handlers, it leaves the task in the DownloadManager running queue.
 */
package com.privevik.app.downloader.listener;

import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.DownloadStats;
import com.privevik.app.downloader.DownloadTask;
import com.downloader.OnPauseListener;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;

import f.a.b_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

public class PauseTask implements OnPauseListener, Runnable {

    private int comicId;
    private int chapterId;
    private DownloadStore helper;
    private ExecutorService executor;
    private OnPauseListener listener;
    private Semaphore semaphore;

    private DownloadTask task;

    public PauseTask(
            int comicId,
            int chapterId,
            ExecutorService executor,
            Semaphore semaphore,
            OnPauseListener listener,
            DownloadTask task) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        helper = DownloadStore.getInstance();
        this.executor = executor;
        this.semaphore = semaphore;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void onPause() {
        semaphore.release();

        if (listener != null) {
            listener.onPause();
        }

        executor.submit(this);

        // Stats can be null if no start callback set them; in that case a fresh DownloadStats
        // built from the URL is used.
        DownloadStats stats = task.getStats();

        if (stats == null) {
            stats = new DownloadStats(task.getUrl());
        }

        e_2.b().a(new d_2("Download", 102, stats.toString()));
    }

    @Override
    public void run() {
        b_2.a(" -----------------   download pause  chapterId:" + chapterId, new Object[0]);

        // 2 is the paused code in DownloadRecord's state list.
        helper.updateTaskStatus(comicId, chapterId, 2);
    }
}
