// Replaces PRDownloader's facade com.downloader.PRDownloader (not served): real HTTP downloads to
// a file on background threads, with pause (keeps the partial file), resume (a Range request),
// cancel (deletes the file) and status by download id; listeners are told on the main thread.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
    private static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PRDownloader() {
    }

    /** Nothing to set up: downloads need no context, and they resume within this process only. */
    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        return request == null ? Status.UNKNOWN : request.getStatus();
    }

    public static void pause(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.pause();
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.resume();
        }
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    /** Gives the request an id and starts it; used by DownloadRequest.start. */
    public static int enqueue(DownloadRequest request) {
        int id = NEXT_ID.incrementAndGet();
        REQUESTS.put(id, request);
        return id;
    }

    /** Forgets a finished, failed or cancelled download. */
    public static void remove(int downloadId) {
        REQUESTS.remove(downloadId);
    }

    public static void execute(Runnable work) {
        EXECUTOR.execute(work);
    }

    public static void onMainThread(Runnable listenerCall) {
        MAIN.post(listenerCall);
    }
}
