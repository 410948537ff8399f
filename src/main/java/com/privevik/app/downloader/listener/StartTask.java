/*
 * Handles the start or resume of a chapter download: it calls an optional callback, gives the task
 * new stats and queues itself on the executor. Its run then creates a stored record for the comic
 * and chapter if none exists.
 */
package com.privevik.app.downloader.listener;

import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.DownloadStats;
import com.privevik.app.downloader.DownloadTask;
import com.privevik.app.downloader.model.DownloadRecord;
import com.downloader.OnStartOrResumeListener;

import f.a.b_2;

import java.util.concurrent.ExecutorService;

public class StartTask implements OnStartOrResumeListener, Runnable {
    private int comicId = 0;
    private int chapterId = 0;
    private DownloadStore helper;
    private OnStartOrResumeListener callback;
    private ExecutorService executor;
    private DownloadTask task;


    public StartTask(
            int comicId, int chapterId, OnStartOrResumeListener firstStartCallback, ExecutorService executorService, DownloadTask task) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        callback = firstStartCallback;
        helper = DownloadStore.getInstance();
        executor = executorService;
        this.task = task;
    }

    @Override
    public void onStartOrResume() {
        if (callback != null) {
            callback.onStartOrResume();
        }

        // Stats are replaced on every start and resume, so ProgressTask updates after a resume go
        // to a new DownloadStats object.
        executor.execute(this);

        task.setStats(new DownloadStats(task.getUrl()));
    }

    @Override
    public void run() {
        b_2.a("-----------   start or resume -----    chapterId:" + chapterId, new Object[0]);

        DownloadRecord download = helper.findTask(comicId, chapterId);

        // An existing record is left as it is, so a resume keeps its stored state and bytes. Only
        // a first start saves a new record, with state 1 (downloading).
        if (download != null) {
            return;
        }

        download = new DownloadRecord();
        download.setComicId(comicId);
        download.setChapterId(chapterId);
        download.setState(1);

        helper.saveTask(download);
    }
}
