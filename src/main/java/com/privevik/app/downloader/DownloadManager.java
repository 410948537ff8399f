/*
 * Schedules chapter downloads through five in-memory queues of DownloadTask and two dispatcher
 * threads, with chapter records kept in DownloadStore. enqueueChapters and restoreQueues put tasks
 * in waiting or paused. A feeder thread moves each task from waiting into blocked and then ready.
 * A dispatcher thread takes a semaphore permit, pulls the task from ready, drops it if it is
 * flagged discard, and otherwise starts it in running. pauseChapters, resumeChapters and
 * removeTasks edit the queues while the paused flag makes both threads spin. init must run first,
 * because dataManager and executor stay null until it does.
 */
package com.privevik.app.downloader;

import android.content.Context;
import android.content.Intent;

import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.mvp.model.ComicInfo;
import com.downloader.PRDownloader;

import f.a.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public class DownloadManager {

    private static DownloadManager instance = null;

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two racing
     * first callers from each constructing one.
     */
    public static DownloadManager getInstance() {

        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null)
                    instance = new DownloadManager();
            }
        }
        return instance;
    }

    private DownloadStore dataManager;
    private ExecutorService executor;

    /**
     * Scans a snapshot copy of the queue, so the dispatcher threads can keep changing it
     * meanwhile; returns the first task with the same comic and chapter, or null, including on an
     * empty queue.
     */
    private DownloadTask findTask(int comicId, int chapterId, BlockingQueue<DownloadTask> queue) {
        LinkedList<DownloadTask> list = new LinkedList<>(queue);

        for (DownloadTask t : list) {
            if (t.getComicId() == comicId && t.getChapterId() == chapterId)
                return t;
        }
        return null;
    }

    /**
     * Removes the match from resource and appends it to target unless an equal task is already
     * there, in which case only the removal happens. Returns the found task either way, or null.
     * Callers pass the unbounded paused and waiting queues as target, so put does not block.
     */
    private DownloadTask moveTask(int comicId, int chapterId, BlockingQueue<DownloadTask> resource, BlockingQueue<DownloadTask> target) {
        DownloadTask t = findTask(comicId, chapterId, resource);

        if (t == null)
            return null;

        resource.remove(t);

        if (!target.contains(t)) {

            try {
                target.put(t);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * Three permits cap the tasks the dispatcher can start. It takes one before each
     * readyQueue.take and gives it back itself only for discarded tasks; otherwise the semaphore
     * travels with each task to its pause, cancel and finish wrappers.
     */
    private Semaphore slots = new Semaphore(3);
    /**
     * Stops a second startDispatch and is the loop condition of both threads, which see it cleared
     * only after their current blocking call returns.
     */
    public volatile boolean started = false;

    private volatile boolean paused = false;

    /**
     * With capacity 3 the feeder's put blocks once three tasks wait here, so it stops draining
     * waiting.
     */
    private BlockingQueue<DownloadTask> readyQueue = new LinkedBlockingQueue<>(3); // 准备下载队列
    /**
     * Holds every task the feeder has taken from waiting until the dispatcher pulls it from ready,
     * including one the feeder holds while its put into ready is blocked.
     */
    private BlockingQueue<DownloadTask> blockedQueue = new LinkedBlockingQueue<>(); // 阻塞队列(实现paused状态)
    private BlockingQueue<DownloadTask> waitingQueue = new LinkedBlockingQueue<>(); // 等待队列
    private BlockingQueue<DownloadTask> pausedQueue = new LinkedBlockingQueue<>(); // 暂停队列
    private BlockingQueue<DownloadTask> runningQueue = new LinkedBlockingQueue<>();


    /**
     * Writes one line per task, in paused, waiting, ready, running, blocked order, and passes the
     * text to b_2.a; a ready task appears again under block.
     */
    private void dumpQueues() {

        StringBuffer sb = new StringBuffer();

        LinkedList<DownloadTask> pausedQ = new LinkedList<>(pausedQueue);
        LinkedList<DownloadTask> waittingQ = new LinkedList<>(waitingQueue);
        LinkedList<DownloadTask> readyQ = new LinkedList<>(readyQueue);
        LinkedList<DownloadTask> runningQ = new LinkedList<>(runningQueue);
        LinkedList<DownloadTask> blockedQ = new LinkedList<>(blockedQueue);

        for (DownloadTask t : pausedQ) {

            sb.append("pause Q: ");
            sb.append("comicID: ").append(t.getComicId()).append(" chapterId:").append(t.getChapterId()).append("  taskID: ").append(t.getTaskId()).append("   discard:").append(t.discard);
            sb.append("\n");
        }

        for (DownloadTask t : waittingQ) {

            sb.append("waitting Q: ");
            sb.append("comicID: ").append(t.getComicId()).append(" chapterId:").append(t.getChapterId()).append("  taskID: ").append(t.getTaskId()).append("   discard:").append(t.discard);
            sb.append("\n");
        }

        for (DownloadTask t : readyQ) {

            sb.append("ready Q: ");
            sb.append("comicID: ").append(t.getComicId()).append(" chapterId:").append(t.getChapterId()).append("  taskID: ").append(t.getTaskId()).append("   discard:").append(t.discard);
            sb.append("\n");
        }

        for (DownloadTask t : runningQ) {

            sb.append("running Q: ");
            sb.append("comicID: ").append(t.getComicId()).append(" chapterId:").append(t.getChapterId()).append("  taskID: ").append(t.getTaskId()).append("   discard:").append(t.discard);
            sb.append("\n");
        }

        for (DownloadTask t : blockedQ) {

            sb.append("block Q: ");
            sb.append("comicID: ").append(t.getComicId()).append(" chapterId:").append(t.getChapterId()).append("  taskID: ").append(t.getTaskId()).append("   discard:").append(t.discard);
            sb.append("\n");
        }

        b_2.a("\n" + sb.toString());
    }

    public BlockingQueue<DownloadTask> getRunningQueue() {
        return runningQueue;
    }

    public DownloadStore getDataManager() {
        return dataManager;
    }

    /**
     * Returns the first hit in a fixed order, or null; a ready task is always found through
     * blocked first.
     */
    public DownloadTask findAnyTask(int comicId, int chapterId) {

        DownloadTask task = findTask(comicId, chapterId, waitingQueue);

        if (task != null)
            return task;

        task = findTask(comicId, chapterId, blockedQueue);

        if (task != null)
            return task;

        task = findTask(comicId, chapterId, readyQueue);

        if (task != null)
            return task;

        task = findTask(comicId, chapterId, runningQueue);

        if (task != null)
            return task;

        return findTask(comicId, chapterId, pausedQueue);
    }

    public List<DownloadRecord> getChapters(int comicId) {
        return dataManager.getTasksForComic(comicId);
    }

    /**
     * The values are passed unchanged, as a list, to getTasksForChapters; a null or empty array
     * skips the store and yields a new empty list.
     */
    public List<DownloadRecord> getChaptersByIds(int comicId, Integer... ids) {

        if (ids == null || ids.length == 0)
            return new ArrayList<>();

        List<Integer> idList = new ArrayList<>();
        Collections.addAll(idList, ids);

        return dataManager.getTasksForChapters(comicId, idList);
    }

    public void deleteChapters(int comicId, List<Integer> chapterIds) {

        for (Integer i : chapterIds) {

            File dir = new File(DownloadPaths.getChapterDir(comicId, i));
            File zip = new File(DownloadPaths.getChapterZipPath(comicId, i));
            DownloadRecord r = dataManager.findTask(comicId, i);

            // Only a record in state 3 triggers the wait; other states and a missing record go
            // straight to deletion.
            if (r != null && r.getState() == 3) {

                // 等待解压结束
                while (true) {

                    // Traced through both checks, the loop keeps spinning only while the zip
                    // exists: once it is gone, it exits whether or not the directory is there. The
                    // calling thread is held until then, for instance until UnzipService deletes
                    // the zip.
                    if (isDownloaded(comicId, i))
                        break;

                    if (dir.exists() || zip.exists())
                        continue;

                    break;
                }
            }

            com.jess.arms.utils.DataHelper.deleteDir(dir);// 删除解压的目录
            if (zip.exists())
                zip.delete(); // 只用删除zip

            dataManager.deleteTask(comicId, i); // 删除下载记录
        }
    }

    private DownloadManager() {
    }

    /**
     * Only the first call takes effect; later calls, even with another executor, change nothing.
     * PRDownloader is initialized once here, with its database option enabled.
     */
    public void init(Context context, ExecutorService executor) {

        if (dataManager == null) {
            synchronized (DownloadManager.class) {
                if (dataManager == null) {
                    dataManager = DownloadStore.getInstance();
                    this.executor = executor;
                    com.downloader.PRDownloaderConfig.Builder builder = com.downloader.PRDownloaderConfig.newBuilder();
                    builder.setDatabaseEnabled(true);

                    PRDownloader.initialize(context,
                            builder.build());
                }

            }
        }
    }

    /**
     * Clears the task's listeners so its forwards reach nobody; the download itself continues. The
     * callback that StartTask received when the download started is unaffected.
     */
    public void stopTask(DownloadTask t) {

        if (t == null)
            return;

        t.setListeners(null, null, null, null, null);
    }

    /**
     * All records go to saveTasks before any task is built. Each fresh DownloadTask equals a
     * queued task with the same comic and chapter, so the contains and remove calls below match
     * it.
     */
    public void enqueueChapters(List<DownloadRecord> records) {

        dataManager.saveTasks(records);

        for (DownloadRecord r : records) {

            DownloadTask task = new DownloadTask(r.getComicId(), r.getChapterId(),
                    r.getUrl(), executor, slots);

            // An already-queued chapter is skipped; later records in the list are still enqueued.
            if (waitingQueue.contains(task)) { // 已在队列中则跳过
                continue;
            }


            if (readyQueue.contains(task)) {
                continue;
            }

            if (runningQueue.contains(task)) {
                continue;
            }


            if (blockedQueue.contains(task)) {
                if (task.discard)
                    task.discard = false;
            }

            // An equal paused task is replaced by the fresh one instead of both being queued.
            pausedQueue.remove(task);

            try {
                // A record held for Wi-Fi (state 0) waits in the paused queue, out of the dispatcher's reach.
                (r.getState() == 0 ? pausedQueue : waitingQueue).put(task);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    public DownloadRecord getChapter(int comicId, int chapterId) {
        return dataManager.findTask(comicId, chapterId);
    }

    /**
     * Drops the chapters from every queue and cancels any running one; the stored records are
     * untouched.
     */
    public void removeTasks(int comicId, List<Integer> chapterIds) {

        // paused makes both dispatcher threads spin between tasks during the edit; a task that the
        // feeder already holds is marked for discard below.
        paused = true;
        dumpQueues();

        for (Integer i : chapterIds) {
            DownloadTask r = findTask(comicId, i, pausedQueue);//1
            if (r != null)
                pausedQueue.remove(r);
        }

        for (Integer i : chapterIds) {
            DownloadTask r = findTask(comicId, i, waitingQueue);//2
            if (r != null)
                waitingQueue.remove(r);
        }

        for (Integer i : chapterIds) {
            DownloadTask r = findTask(comicId, i, blockedQueue);//3
            if (r != null) {
                blockedQueue.remove(r);
                // The feeder may still hold it on its way into ready; the dispatcher drops it there.
                r.discard = true;
            }
        }

        for (Integer i : chapterIds) {
            DownloadTask r = findTask(comicId, i, readyQueue);//4
            if (r != null)
                readyQueue.remove(r);
        }

        // cancelDownload acts only if PRDownloader reports RUNNING, so a download already paused
        // there stays paused.
        for (Integer i : chapterIds) {
            DownloadTask r = findTask(comicId, i, runningQueue);//5
            if (r != null) {
                runningQueue.remove(r);
                r.cancelDownload();
            }
        }

        dumpQueues();

        paused = false;
    }

    /**
     * Collects the chapters in paused, where resumeChapters looks for them. The records get state
     * 2 on the passed objects only; nothing is stored here.
     */
    public void pauseChapters(List<DownloadRecord> records) {

        if (records == null || records.size() == 0)
            return;

        paused = true;
        dumpQueues();

        // 顺序不能乱
        for (DownloadRecord r : records) {
            r.setState(2);
            moveTask(r.getComicId(), r.getChapterId(), waitingQueue, pausedQueue);//1
        }

        // A blocked task is marked discard and added to paused, but it stays in blocked. For
        // example, a chapter already in ready is marked here and skipped by the ready pass. The
        // dispatcher then drops it and returns its permit, and the chapter waits in paused.
        for (DownloadRecord r : records) {
            LinkedList<DownloadTask> list = new LinkedList<>(blockedQueue);

            for (DownloadTask t : list) {
                if (t.getComicId() == r.getComicId() && t.getChapterId() == r.getChapterId()) {
                    t.discard = true;
                    try {
                        if (!pausedQueue.contains(t))
                            pausedQueue.put(t);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        for (DownloadRecord r : records) {
            // A ready task is also in blocked and was marked above: it stays in ready, where the
            // dispatcher drops it, or starts it when resumed first.
            DownloadTask t = findTask(r.getComicId(), r.getChapterId(), readyQueue);
            if (t != null && !t.discard)
                moveTask(r.getComicId(), r.getChapterId(), readyQueue, pausedQueue);//3
        }

        for (DownloadRecord r : records) {
            DownloadTask t = moveTask(r.getComicId(), r.getChapterId(), runningQueue, pausedQueue);//4
            if (t != null)
                t.pauseDownload();
        }


        dumpQueues();

        paused = false;
    }

    public void startUnzipService(int comicId, int chapterId) {
        Intent intent = new Intent(com.jess.arms.base.BaseApplication.getInstance(), UnzipService.class);
        intent.putExtra(MZipFile.class.getSimpleName(), new MZipFile(DownloadPaths.getChapterZipPath(comicId, chapterId), DownloadPaths.getChapterDir(comicId, chapterId)));
        com.jess.arms.base.BaseApplication.getInstance().startService(intent);
    }

    /**
     * Moves tasks from paused to waiting; startDispatch does nothing if the threads already run.
     */
    public void resumeChapters(List<DownloadRecord> records) {

        paused = true;
        dumpQueues();

        // Clears discard on every paused task, including chapters not in records.
        LinkedList<DownloadTask> list = new LinkedList<>(pausedQueue);

        for (DownloadTask t : list) {
            if (t.discard)
                t.discard = false;
        }


        // A paused task that is still in blocked is on its way through ready, so it leaves paused,
        // and the dispatcher will now start it. moveTask below then finds nothing for that
        // chapter.
        LinkedList<DownloadTask> list2 = new LinkedList<>(blockedQueue);
        for (DownloadTask t : list2) {
            if (pausedQueue.contains(t)) {
                t.discard = false;
                pausedQueue.remove(t);
            }
        }


        for (DownloadRecord r : records) {
            r.setState(1);
            moveTask(r.getComicId(), r.getChapterId(), pausedQueue, waitingQueue);
        }


        dumpQueues();
        paused = false;

        startDispatch();
    }

    public void saveChapters(List<DownloadRecord> chapters) {
        dataManager.updateTaskSizes(chapters);
    }

    /**
     * True only when the directory exists and the zip does not; a present zip, or neither file,
     * gives false.
     */
    public boolean isDownloaded(int comicId, int chapterId) {
        File zip = new File(DownloadPaths.getChapterZipPath(comicId, chapterId));
        File dir = new File(DownloadPaths.getChapterDir(comicId, chapterId));

        if (!zip.exists() && dir.exists()) // 有文件夹 没有zip
            return true;

        return false;
    }


    public List<ComicInfo> getAllComics() {
        return dataManager.getDownloadedComics();
    }

    public void restoreQueues() {

        for (ComicInfo c : getAllComics()) {
            // Chapter states 0, 2 and 1 are restored; other states are not re-queued. Restoring runs
            // only where downloads may start, so records held for Wi-Fi (state 0) start too.
            List<DownloadRecord> records = getChaptersByIds(c.getComicId(), 0, 2, 1);
            for (DownloadRecord r : records) {
                if (r.getState() == 0) r.setState(1);
            }
            // Since state 0 became 1, every restored record, state 2 included, lands in waiting
            // rather than paused.
            enqueueChapters(records);
            dumpQueues();
        }

        startDispatch();
    }

    /**
     * Starts the two threads once; a repeated call while started is true returns at once.
     */
    public void startDispatch() {

        if (started) return;

        started = true;

        new Thread(() -> {
            while (started) {
                while (paused) {
                }

                try {
                    DownloadTask task = waitingQueue.take();
                    // Putting into blocked first means any task reaching ready is already in
                    // blocked, which the discard marking in pauseChapters relies on.
                    blockedQueue.put(task);
                    readyQueue.put(task);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        new Thread(() -> {
            while (started) {
                try {

                    // The permit comes before the read, so with all three held the dispatcher
                    // waits here while ready fills.
                    slots.acquire();

                    DownloadTask task = readyQueue.take();
                    blockedQueue.remove(task);

                    if (task.discard) {
                        slots.release();
                        continue;
                    }

                    // Enters running before the paused spin, so a removeTasks or pauseChapters
                    // call made meanwhile finds it there.
                    runningQueue.put(task);

                    while (paused) {
                    }

                    task.startDownload();

                    dumpQueues();


                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public void stopDispatch() {
        started = false;
    }


}
