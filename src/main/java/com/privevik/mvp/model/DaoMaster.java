/*
 * Schema entry point for greenDAO at version 1: it registers the ComicDao and DownloadRecorderDao
 * classes, creates or drops both tables together, and hands out DaoSession objects that share its
 * database and DAO configuration map. The nested OpenHelper creates the tables on a fresh
 * database. Any new DAO has to be added to the registration, create and drop methods alike.
 */
package com.privevik.mvp.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        ComicDao.createTable(db, ifNotExists);
        DownloadRecorderDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        ComicDao.dropTable(db, ifExists);
        DownloadRecorderDao.dropTable(db, ifExists);
    }
    
    /**
     * Passes schema version 1 to the helper. This must match the version given to the master in
     * the constructor below.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // Uses false, so plain CREATE TABLE statements run; this is correct because onCreate
            // only runs when the database file has no schema yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new org.greenrobot.greendao.database.StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // The version 1 here has to equal the helper's version. Each registered class gets a DAO
        // configuration in daoConfigMap, which newSession passes on.
        super(db, 1);
        registerDaoClass(ComicDao.class);
        registerDaoClass(DownloadRecorderDao.class);
    }
    
    public DaoSession newSession() {
        // The Session identity scope lets loads within one session return the same entity object
        // for the same key instead of building a new copy.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
