/*
 * Runs as a started Android service that works through MZipFile entries queued by onStartCommand.
 * Three RxJava subscriptions on the io scheduler each repeatedly take one entry. For a zip that
 * exists, each recreates the destination directory, passes both paths to s.a and deletes the zip.
 * A watchdog thread stops the service through a handler once no entry has finished for over five
 * minutes; onDestroy disposes the subscriptions.
 */
package com.privevik.app.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.e.s;

import f.a.b_2;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class UnzipService extends Service {

    private BlockingQueue<MZipFile> pendingQueue = new LinkedBlockingQueue<>();

    /**
     * Set at creation and whenever a worker finishes an entry, a skipped missing zip included; the
     * watchdog measures idleness from it.
     */
    private volatile long lastActiveTime = System.currentTimeMillis();
    private volatile boolean running = true;

    /**
     * Holds only the latest subscription, so onCreate must read it before the next startUnzipping
     * call.
     */
    private Disposable disposable;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 空闲超过5分钟后停止服务
     */
    private void startWatchdog() {
        new Thread(() -> {
            while (running) {
                // 5 * 60 * 1000 is 300000 ms. The check spins without sleeping; firing clears
                // running, which also ends this loop.
                if (System.currentTimeMillis() - lastActiveTime > 5 * 60 * 1000) {
                    running = false;
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }


    /**
     * 开始接收Unzip任务 3并行池
     */
    private void startUnzipping() {

        disposable = Flowable.fromCallable(() -> {

                    MZipFile i = null;
                    String dstPath = "";

                    try {

                        // take blocks this io thread until an entry arrives, so an idle worker
                        // emits nothing and lastActiveTime ages.
                        i = pendingQueue.take();

                        File zip = new File(i.path);

                        // 存在的话 则解压
                        if (!zip.exists())
                            return "";

                        File dstDir = new File(i.dstPath);

                        if (dstDir.exists())
                            dstDir.delete();
                        dstDir.mkdir();

                        long st = System.currentTimeMillis();

                        b_2.a("========    unzip service  start unzip " + i.path);
                        s.a(i.path, dstDir.getAbsolutePath());
                        b_2.a("========    unzip service  finish unzip " + i.path + "  cost: " + (System.currentTimeMillis() - st));

                        zip.delete();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Returns the entry's path, or empty when take itself failed; exceptions are
                    // printed and the worker repeats.
                    return i != null ? i.path : dstPath;

                }).repeatUntil(() -> !running)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(s -> lastActiveTime = System.currentTimeMillis());
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new ServiceStopHandler(this);

        startWatchdog();

        // Three subscriptions give three workers; each Disposable is collected so onDestroy
        // disposes all of them.
        for (int i = 0; i < 3; i++) {
            startUnzipping();
            disposables.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        b_2.a(" ---------   unzip service stop  -----");
        disposables.dispose();

        super.onDestroy();
    }

    /**
     * Created in onCreate, so it is bound to the looper of the thread running onCreate, and
     * stopSelf runs there.
     */
    private Handler handler = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);

        if (intent != null) {
            if (intent.getSerializableExtra(MZipFile.class.getSimpleName()) != null) {
                MZipFile i = (MZipFile) intent.getSerializableExtra(MZipFile.class.getSimpleName());
                // An identical pair already waiting is not queued twice; one being processed has
                // left the queue and can be queued again.
                if (!pendingQueue.contains(i)) {
                    try {
                        pendingQueue.put(i);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return super.onStartCommand(intent, (Service.START_STICKY), startId);
    }

    private static class ServiceStopHandler extends Handler {

        private WeakReference<Service> serviceRef;

        public ServiceStopHandler(Service s) {
            serviceRef = new WeakReference<Service>(s);
        }

        /**
         * Message 0 stops the service if it is still reachable; the weak reference keeps the
         * handler from holding the service alive.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Service s = serviceRef.get();
                    if (s != null)
                        s.stopSelf();
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
