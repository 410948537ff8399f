/*
 * Handles the end of a chapter download, whether it succeeded or failed. Both paths release a
 * semaphore permit, remove the task from the DownloadManager running queue and forward to the
 * wrapped listener. They then record the outcome in the status field and queue this object on the
 * executor, whose run writes that status to DownloadStore. Success also starts the unzip service
 * for the comic and chapter.
 */
package com.privevik.app.downloader.listener;

import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.DownloadTask;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;

import f.a.b_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

public class FinishTask implements OnDownloadListener, Runnable {
    private int comicId;
    private int status;
    private int chapterId;
    private DownloadStore helper;
    private ExecutorService executor;
    private OnDownloadListener listener;
    private Semaphore semaphore;

    private DownloadTask task;


    public FinishTask(
            int comicId,
            int chapterId,
            ExecutorService executor,
            OnDownloadListener listener,
            Semaphore semaphore,
            DownloadTask task) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        helper = DownloadStore.getInstance();
        this.executor = executor;
        this.listener = listener;
        this.semaphore = semaphore;

        this.task = task;
    }

    @Override
    public void onDownloadComplete() {
        semaphore.release();

        b_2.a(" --------   download finish chapterId:" + chapterId, new Object[]{});

        if (task != null) {
            DownloadManager.getInstance().getRunningQueue().remove(task);
        }

        listener.onDownloadComplete();

        // 3 is the completed code in DownloadRecord's state list. It must be set before submit
        // because run reads the field on the executor thread.
        status = 3;



        executor.submit(this);


        // Unzipping is requested as soon as the status write is queued, not after it finishes, so
        // the two can overlap.
        DownloadManager.getInstance().startUnzipService(comicId, chapterId);


        e_2.b().a(new d_2("Download", 100, task.getStats().toString()));
    }

    @Override
    public void onError(Error error) {
        b_2.a(
                " --------   download error chapterId:" + chapterId
                        + "   error   isConnectionError:" + error.isConnectionError()
                        + "  isServerError:" + error.isServerError(),
                new Object[]{});

        semaphore.release();

        if (task != null) {
            DownloadManager.getInstance().getRunningQueue().remove(task);
        }

        listener.onError(error);

        // 4 marks an error. It is set before submit for the same reason as in onDownloadComplete.
        status = 4;



        executor.submit(this);
        e_2.b()
                .a(
                        new d_2(
                                "ClientError",
                                103,
                                error.isConnectionError() ? "ConnectionError" : "ServerError"));
    }

    @Override
    public void run() {
        helper.updateTaskStatus(comicId, chapterId, status);
    }
}
