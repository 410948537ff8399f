/*
 * Keeps download tasks as DownloadRecorder rows and converts between those rows and DownloadRecord
 * objects. ComicInfo rows supply each task's comic title and poster, so saving a task first makes
 * sure its comic row exists. Lookups match on comicId and chapterId and act only on the first
 * matching row. Each query is built per call and bound to the calling thread with
 * forCurrentThread. The singleton is created lazily under a lock on DownloadRecorderDao.class.
 */
package com.privevik.app.cache;

import com.privevik.app.AppGraph;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.mvp.model.ComicDao;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.model.DaoSession;
import com.privevik.mvp.model.DownloadRecorder;
import com.privevik.mvp.model.DownloadRecorderDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition;

public class DownloadStore {
    private static DownloadStore instance;
    DaoSession dataManager = AppGraph.getDaoSession();
    ComicDao comicDao = AppGraph.getDaoSession().getComicDao();
    DownloadRecorderDao downloadRecorderDao = AppGraph.getDaoSession().getDownloadRecorderDao();


    private DownloadStore() {

    }

    public static DownloadStore getInstance() {
        if (instance == null) {
            synchronized (DownloadRecorderDao.class) {
                if (instance == null) {
                    instance = new DownloadStore();
                }
            }
        }

        return instance;
    }

    /**
     * Returns null when no row matches. The comic title and poster are left unset, unlike in
     * getTasksForComic.
     */
    public DownloadRecord findTask(int comicId, int chapterId) {
        org.greenrobot.greendao.query.QueryBuilder<DownloadRecorder> dataQuery = downloadRecorderDao.queryBuilder();
        dataQuery.where(DownloadRecorderDao.Properties.comicId.eq(comicId),
                DownloadRecorderDao.Properties.chapterId.eq(chapterId));
        List<DownloadRecorder> list = dataQuery.build().forCurrentThread().list();
        if (null != list && list.size() > 0) {
            DownloadRecorder record = list.get(0);
            DownloadRecord task = new DownloadRecord();

            task.setComicId(comicId);
            task.setChapterId(chapterId);
            task.setChapterName(record.getChapterName());
            task.setDownloadedBytes(record.getDownloadedBytes());
            task.setTotalBytes(record.getTotalBytes());
            task.setState(record.getStatus());
            task.setUrl(record.getUrl());

            return task;
        }

        return null;
    }

    public List<ComicInfo> getDownloadedComics() {
        // The raw subquery names the table download_recorder directly, so it must match
        // DownloadRecorderDao's table name.
        org.greenrobot.greendao.query.QueryBuilder<ComicInfo> dataQuery = comicDao.queryBuilder();

        // comics that have at least one download record
        dataQuery.where(new WhereCondition.StringCondition(
                ComicDao.Properties.CId.columnName + " IN (SELECT " + DownloadRecorderDao.Properties.comicId.columnName
                        + " FROM download_recorder)"));

        return dataQuery.build().forCurrentThread().list();
    }

    /**
     * Reads the comic row once and copies its title and poster into every task; they are null when
     * that row is missing. No download rows gives an empty list.
     */
    public List<DownloadRecord> getTasksForComic(int comicId) {
        List<DownloadRecord> tasks = new ArrayList<>();
        ComicInfo comic = null;

        org.greenrobot.greendao.query.QueryBuilder<ComicInfo> dataQuery = comicDao.queryBuilder();
        dataQuery.where(ComicDao.Properties.CId.eq(comicId));
        List<ComicInfo> list = dataQuery.build().forCurrentThread().list();
        if (null != list && list.size() > 0) {
            comic = list.get(0);
        }

        org.greenrobot.greendao.query.QueryBuilder<DownloadRecorder> chapterQuery = downloadRecorderDao.queryBuilder();
        chapterQuery.where(DownloadRecorderDao.Properties.comicId.eq(comicId));
        List<DownloadRecorder> recorders = chapterQuery.build().forCurrentThread().list();

        if (null == recorders)
            return tasks;

        for (DownloadRecorder record : recorders) {
            DownloadRecord task = new DownloadRecord();

            task.setComicId(comicId);
            task.setChapterId(record.getChapterId());
            task.setChapterName(record.getChapterName());
            task.setComicTitle(null == comic ? null : comic.getTitle());
            task.setPosterUrl(null == comic ? null : comic.getPosterUrl());
            task.setDownloadedBytes(record.getDownloadedBytes());
            task.setTotalBytes(record.getTotalBytes());
            task.setState(record.getStatus());
            task.setUrl(record.getUrl());

            tasks.add(task);
        }

        return tasks;
    }

    /**
     * A null chapters list gives an empty list. The integers are matched against the status
     * column, not chapterId, so the result holds this comic's rows whose status appears in the
     * list.
     */
    public List<DownloadRecord> getTasksForChapters(int comicId, List<Integer> chapters) {
        List<DownloadRecord> tasks = new ArrayList<>();
        if (null == chapters)
            return tasks;

        ComicInfo comic = null;

        org.greenrobot.greendao.query.QueryBuilder<ComicInfo> dataQuery = comicDao.queryBuilder();
        dataQuery.where(ComicDao.Properties.CId.eq(comicId));
        List<ComicInfo> list = dataQuery.build().forCurrentThread().list();
        if (null != list && list.size() > 0) {
            comic = list.get(0);
        }

        org.greenrobot.greendao.query.QueryBuilder<DownloadRecorder> chapterQuery = downloadRecorderDao.queryBuilder();
        chapterQuery.where(DownloadRecorderDao.Properties.comicId.eq(comicId), DownloadRecorderDao.Properties.status.in(chapters));
        List<DownloadRecorder> recorders = chapterQuery.build().forCurrentThread().list();

        if (null == recorders)
            return tasks;

        for (DownloadRecorder record : recorders) {
            DownloadRecord task = new DownloadRecord();

            task.setComicId(comicId);
            task.setChapterId(record.getChapterId());
            task.setChapterName(record.getChapterName());
            task.setComicTitle(null == comic ? null : comic.getTitle());
            task.setPosterUrl(null == comic ? null : comic.getPosterUrl());
            task.setDownloadedBytes(record.getDownloadedBytes());
            task.setTotalBytes(record.getTotalBytes());
            task.setState(record.getStatus());
            task.setUrl(record.getUrl());

            tasks.add(task);
        }

        return tasks;
    }

    /**
     * Changes only the first matching row. When nothing matches, nothing happens.
     */
    public void updateTaskStatus(int comicId, int chapterId, int status) {
        org.greenrobot.greendao.query.QueryBuilder<DownloadRecorder> dataQuery = downloadRecorderDao.queryBuilder();
        dataQuery.where(DownloadRecorderDao.Properties.comicId.eq(comicId),
                DownloadRecorderDao.Properties.chapterId.eq(chapterId));
        List<DownloadRecorder> list = dataQuery.build().forCurrentThread().list();
        if (null != list && list.size() > 0) {
            DownloadRecorder record = list.get(0);
            record.setStatus(status);
            downloadRecorderDao.update(record);
        }
    }

    /**
     * currentPages and totalPages go into the downloadedBytes and totalBytes columns, which
     * findTask reads back as byte counts.
     */
    public void updateTaskProgress(int comicId, int chapterId, long currentPages, long totalPages, int status) {
        org.greenrobot.greendao.query.QueryBuilder<DownloadRecorder> dataQuery = downloadRecorderDao.queryBuilder();
        dataQuery.where(DownloadRecorderDao.Properties.comicId.eq(comicId),
                DownloadRecorderDao.Properties.chapterId.eq(chapterId));
        List<DownloadRecorder> list = dataQuery.build().forCurrentThread().list();
        if (null != list && list.size() > 0) {
            DownloadRecorder record = list.get(0);
            record.setDownloadedBytes(currentPages);
            record.setTotalBytes(totalPages);
            record.setStatus(status);
            downloadRecorderDao.update(record);
        }
    }

    /**
     * Only the id, title and poster are set on the new ComicInfo before insertOrReplace.
     */
    public void insertComic(int comicId, String title, String posterUrl) {
        ComicInfo comic = new ComicInfo();

        comic.setComicId(comicId);
        comic.setTitle(title);
        comic.setPosterUrl(posterUrl);

        comicDao.insertOrReplace(comic);
    }

    /**
     * The comic row has to exist so that getDownloadedComics and getTasksForComic can pair the
     * task with a title and poster. An existing comic row is left unchanged.
     */
    public void saveTask(DownloadRecord task) {
        // if comic not exists, insert it
        ComicInfo comic = findComic(task.getComicId());
        if (null == comic) {
            insertComic(task.getComicId(), task.getComicTitle(), task.getPosterUrl());
        }

        //insert record
        DownloadRecorder recorder = new DownloadRecorder();
        recorder.setComicId(task.getComicId());
        recorder.setChapterId(task.getChapterId());
        recorder.setChapterName(task.getChapterName());
        recorder.setTotalBytes(task.getTotalBytes());
        recorder.setStatus(task.getState());
        recorder.setDownloadedBytes(task.getDownloadedBytes());
        recorder.setUrl(task.getUrl());

        // Whether this replaces an earlier row for the same chapter depends on DownloadRecorder's
        // key.
        downloadRecorderDao.insertOrReplace(recorder);
    }

    /**
     * Comics are first reduced to one per id, and the last task for an id supplies the title and
     * poster: tasks for comic 7 titled "A" then "B" keep "B". Only comics missing from the table
     * are inserted; existing ones keep their values. All recorders are then written in one
     * transaction, and an empty list writes nothing.
     */
    public void saveTasks(List<DownloadRecord> tasks) {
        Map<Integer, ComicInfo> comicInfoHashMap = new HashMap<>();
        List<ComicInfo> comicList = new LinkedList<>();
        for (DownloadRecord task : tasks) {
            ComicInfo comic = new ComicInfo();
            comic.setComicId(task.getComicId());
            comic.setTitle(task.getComicTitle());
            comic.setPosterUrl(task.getPosterUrl());
            comicInfoHashMap.put(task.getComicId(), comic);
        }

        for (Map.Entry<Integer, ComicInfo> entry : comicInfoHashMap.entrySet()) {
            comicList.add(entry.getValue());
        }

        for (ComicInfo comic : comicList) {
            if (null == ComicStore.getInstance().findComic(comic.getComicId())) {
                comicDao.insert(comic);
            }
        }

        List<DownloadRecorder> recorderList = new LinkedList<>();

        for (DownloadRecord task : tasks) {
            DownloadRecorder recorder = new DownloadRecorder();
            recorder.setComicId(task.getComicId());
            recorder.setChapterId(task.getChapterId());
            recorder.setChapterName(task.getChapterName());
            recorder.setDownloadedBytes(task.getDownloadedBytes());
            recorder.setTotalBytes(task.getTotalBytes());
            recorder.setStatus(task.getState());
            recorder.setUrl(task.getUrl());

            recorderList.add(recorder);
        }

        if (recorderList.size() > 0) {
            downloadRecorderDao.insertOrReplaceInTx(recorderList);
        }
    }

    /**
     * Does the same lookup as ComicStore.findComic, but with a thread-bound query.
     */
    public ComicInfo findComic(int comicId) {
        org.greenrobot.greendao.query.QueryBuilder<ComicInfo> dataQuery = comicDao.queryBuilder();
        dataQuery.where(ComicDao.Properties.CId.eq(comicId));
        List<ComicInfo> data = dataQuery.build().forCurrentThread().list();
        if (null != data && data.size() > 0) {
            return data.get(0);
        }

        return null;
    }

    /**
     * Deletes only the first matching row.
     */
    public void deleteTask(int comicId, int chapterId) {
        org.greenrobot.greendao.query.QueryBuilder<DownloadRecorder> dataQuery = downloadRecorderDao.queryBuilder();
        dataQuery.where(DownloadRecorderDao.Properties.comicId.eq(comicId),
                DownloadRecorderDao.Properties.chapterId.eq(chapterId));
        List<DownloadRecorder> list = dataQuery.build().forCurrentThread().list();
        if (null != list && list.size() > 0) {
            DownloadRecorder record = list.get(0);
            downloadRecorderDao.delete(record);
        }
    }

    /**
     * Copies only each task's state into the stored status and leaves the byte counts as they are.
     * Tasks with no row are skipped, and all the rows found are written in one updateInTx call.
     */
    public void updateTaskSizes(List<DownloadRecord> tasks) {
        List<DownloadRecorder> recorders = new LinkedList<>();
        for (DownloadRecord task : tasks) {
            int comicId = task.getComicId();
            int chapterId = task.getChapterId();

            org.greenrobot.greendao.query.QueryBuilder<DownloadRecorder> dataQuery = downloadRecorderDao.queryBuilder();
            dataQuery.where(DownloadRecorderDao.Properties.comicId.eq(comicId),
                    DownloadRecorderDao.Properties.chapterId.eq(chapterId));
            List<DownloadRecorder> list = dataQuery.build().forCurrentThread().list();
            if (null != list && list.size() > 0) {
                DownloadRecorder record = list.get(0);
                record.setStatus(task.getState());
                recorders.add(record);
            }
        }

        downloadRecorderDao.updateInTx(recorders);
    }
}
