/*
 * Gives single-point access to ComicInfo rows, as a lazily created singleton that takes its DAO
 * from AppGraph.getDaoSession() when it is built. Each per-comic writer finds the row with
 * findComic, changes fields on that row and writes it back with update, and does nothing when no
 * row has the comic id. Readers return -1 or false for an unknown id. saveComic is the only insert
 * path.
 */
package com.privevik.app.cache;

import com.privevik.app.AppGraph;
import com.privevik.mvp.model.ComicDao;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.model.DaoSession;

import java.util.ArrayList;
import java.util.List;

public class ComicStore {
    private static ComicStore instance;
    /**
     * Both fields are fixed when the singleton is built, so AppGraph must already have its session
     * at that point.
     */
    DaoSession dataManager = AppGraph.getDaoSession();
    ComicDao comicDao = AppGraph.getDaoSession().getComicDao();
    private ComicStore() {

    }

    public static ComicStore getInstance() {
        if (instance == null) {
            synchronized (ComicStore.class) {
                if (instance == null) {
                    instance = new ComicStore();
                }
            }
        }

        return instance;
    }

    public List getHistory() {
        // Clears greenDAO's identity scope, so the list is built from current database rows and
        // not from previously loaded objects.
        comicDao.detachAll();
        org.greenrobot.greendao.query.QueryBuilder<ComicInfo> dataQuery = comicDao.queryBuilder();
        dataQuery.where(ComicDao.Properties.IsHistory.eq(true));
        // Puts the newest LastReaderTimer first.
        dataQuery.orderDesc(ComicDao.Properties.LastReaderTimer);
        List<ComicInfo> data = dataQuery.list();
        return data == null ? new ArrayList<>() : data;
    }

    public void markChapterRead(int comicId) {
        ComicInfo info = findComic(comicId);
        if (null != info) {
            info.setHistoryFlag(true);
            info.touchUpdateTime();

            comicDao.update(info);
        }
    }

    /**
     * Stores the reader's page, page count and title. getChapterProgress returns the first two.
     */
    public void updateChapterProgress(int comicId, int page, int totalPages, String title) {
        ComicInfo info = findComic(comicId);
        if (null != info) {
            info.setReadPosition(page);
            info.setPageCount(totalPages);
            info.setNote(title);

            comicDao.update(info);
        }
    }

    public void setCollected(int comicId, boolean collected) {
        ComicInfo info = findComic(comicId);
        if (null != info) {
            info.setCollectFlag(collected);

            comicDao.update(info);
        }
    }

    /**
     * Updates or inserts by comic id. An existing row takes the new values through copyFrom and
     * keeps its own identity for the update; otherwise info itself is inserted.
     */
    public void saveComic(ComicInfo info) {
        ComicInfo findInfo = findComic(info.getComicIdValue());
        if (null != findInfo) {
            findInfo.copyFrom(info);

            f.a.b_2.a("DB update id = " + findInfo.getComicId(), new Object[0]);

            comicDao.update(findInfo);
        } else {

            f.a.b_2.a("DB insert id = " + info.getComicId(), new Object[0]);

            comicDao.insert(info);
        }
    }

    /**
     * Returns the first row with this CId, or null. Further rows with the same id are never
     * reached.
     */
    public ComicInfo findComic(int comicId) {
        org.greenrobot.greendao.query.QueryBuilder<ComicInfo> dataQuery = comicDao.queryBuilder();
        dataQuery.where(ComicDao.Properties.CId.eq(comicId));
        List<ComicInfo> data = dataQuery.list();
        if (null != data && data.size() > 0) {
            return data.get(0);
        }

        return null;
    }

    public void updateComic(ComicInfo info) {
        comicDao.update(info);
    }

    /**
     * Returns {page, totalPages}, or {-1, -1} for an unknown comic. After updateChapterProgress(5,
     * 3, 20, t) it gives {3, 20}.
     */
    public int[] getChapterProgress(int comicId) {
        int[] result = new int[]{-1, -1};
        ComicInfo info = findComic(comicId);
        if (null != info) {
            int page = info.getReadPosition();
            int totalPages = info.getPageCount();
            result[0] = page;
            result[1] = totalPages;
        }
        return result;
    }

    public boolean isCollected(int comicId) {
        ComicInfo info = findComic(comicId);
        if (null != info) {
            return info.isCollect();
        }
        return false;
    }

    public void removeFromHistory(int comicId) {
        ComicInfo info = findComic(comicId);
        if (null == info) return;

        info.setHistory(false);
        updateComic(info);
    }
}
