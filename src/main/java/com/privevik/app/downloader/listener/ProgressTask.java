/*
 * Receives byte progress for one chapter download, passes every update to the wrapped listener and
 * the task's stats, and limits how often the database is written. Each callback keeps the latest
 * Progress in a field. When a write is due, this object is submitted and run saves those bytes
 * with a derived state through DownloadStore.
 */
package com.privevik.app.downloader.listener;

import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.DownloadTask;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

import f.a.b_2;

import java.util.concurrent.ExecutorService;

public class ProgressTask implements OnProgressListener, Runnable {
    private String tag;

    private int comicId;
    private int chapterId;
    private Progress progress;
    private ExecutorService executor;
    private DownloadStore helper;
    private OnProgressListener listener;
    /**
     * Set at construction, so the first write waits over 400 ms unless the download already
     * reports complete.
     */
    private long lastNotifyTime = System.currentTimeMillis();
    private DownloadTask task;

    public ProgressTask(
            String tag,
            int comicId,
            int chapterId,
            ExecutorService executor,
            OnProgressListener listener,
            DownloadTask task) {
        this.tag = tag;
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.executor = executor;
        helper = DownloadStore.getInstance();
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void onProgress(Progress progress) {
        this.progress = progress;
        // 每隔 400ms 或下载完成时才同步一次数据库
        if (System.currentTimeMillis() - lastNotifyTime > 400
                || progress.totalBytes == progress.currentBytes) {
            b_2.a(
                    " -----------------   download in progress "
                            + progress.currentBytes
                            + " / "
                            + progress.totalBytes
                            + "    chapterId:"
                            + chapterId,
                    new Object[0]);
            // Example: with the last write at 1000 ms, a callback at 1300 ms gives 300, which is
            // not over 400, so nothing is written unless current equals total. At 1401 ms the
            // write happens and this clock resets.
            lastNotifyTime = System.currentTimeMillis();
            executor.submit(this);
        }

        listener.onProgress(progress);

        task.getStats().update(progress.currentBytes, progress.totalBytes);
    }

    @Override
    public void run() {
        b_2.a(
                " -----------------   download in progress sync to db "
                        + progress.currentBytes
                        + " / "
                        + progress.totalBytes
                        + "    chapterId:"
                        + chapterId,
                new Object[0]);

        // The state is 1 (downloading) unless bytes are nonzero and equal to the total, which
        // gives 3 (completed). So 500/1000 gives 1, 1000/1000 gives 3 and 0/0 gives 1.
        int status =
                (progress.currentBytes == 0 || (progress.currentBytes != progress.totalBytes))
                        ? 1
                        : 3;

        helper.updateTaskProgress(
                comicId, chapterId, progress.currentBytes, progress.totalBytes, status);
    }
}
