/*
 * Extends greenDAO's DaoMaster.OpenHelper and passes the constructor arguments straight through.
 * On a schema upgrade it hands the database, a MigrationCallback bound to this helper, and the
 * ComicDao and DownloadRecorderDao classes to b.c.a.a.a.a_2.a.
 */
package com.privevik.app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.privevik.mvp.model.ComicDao;
import com.privevik.mvp.model.DaoMaster;
import com.privevik.mvp.model.DownloadRecorderDao;

public class ComicOpenHelper extends DaoMaster.OpenHelper {
    public ComicOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    // schema upgrade: migrate the comic and download recorder tables
    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not consulted, so every upgrade runs the same way.
        b.c.a.a.a.a_2.a(db, new MigrationCallback(this), ComicDao.class, DownloadRecorderDao.class);
    }
}
