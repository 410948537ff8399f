/*
 * Supplies table creation and removal to the upgrade routine that ComicOpenHelper.onUpgrade calls.
 * It forwards to DaoMaster.createAllTables and DaoMaster.dropAllTables, passing the flag through
 * unchanged.
 */
package com.privevik.app.cache;

import com.privevik.mvp.model.DaoMaster;

class MigrationCallback implements b.c.a.a.a.a_2.a_3 {
    final ComicOpenHelper openHelper;

    MigrationCallback(ComicOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    // recreates all tables during migration
    @Override
    public void a(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        DaoMaster.createAllTables(db, ifNotExists);
    }

    // drops all tables during migration
    @Override
    public void b(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        DaoMaster.dropAllTables(db, ifExists);
    }
}
