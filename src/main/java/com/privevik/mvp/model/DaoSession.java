/*
 * Builds a greenDAO session that owns one DAO per entity: ComicDao for ComicInfo and
 * DownloadRecorderDao for DownloadRecorder, each with its own copy of the shared configuration.
 */
package com.privevik.mvp.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig comicDaoConfig;
    private final DaoConfig downloadRecorderDaoConfig;

    private final ComicDao comicDao;
    private final DownloadRecorderDao downloadRecorderDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope so that this session's identity scope is
        // not written into the shared map entry. The map must hold an entry for each DAO class;
        // otherwise get returns null and the clone call throws.
        comicDaoConfig = daoConfigMap.get(ComicDao.class).clone();
        comicDaoConfig.initIdentityScope(type);

        downloadRecorderDaoConfig = daoConfigMap.get(DownloadRecorderDao.class).clone();
        downloadRecorderDaoConfig.initIdentityScope(type);

        comicDao = new ComicDao(comicDaoConfig, this);
        downloadRecorderDao = new DownloadRecorderDao(downloadRecorderDaoConfig, this);

        // Registering by entity class lets the base session's generic methods find the matching
        // DAO.
        registerDao(ComicInfo.class, comicDao);
        registerDao(DownloadRecorder.class, downloadRecorderDao);
    }

    public ComicDao getComicDao() {
        return comicDao;
    }

    public DownloadRecorderDao getDownloadRecorderDao() {
        return downloadRecorderDao;
    }

}
