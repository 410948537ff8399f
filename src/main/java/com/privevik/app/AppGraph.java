/*
 * Application lifecycle hook that, outside LeakCanary's analysis process, stores a disabled
 * RefWatcher in the app component's extras and opens the comic.db database. The resulting
 * DaoSession is exposed through a static getter and stays null until onCreate has run in a
 * non-analyzer process.
 */
package com.privevik.app;

import android.app.Application;
import android.content.Context;

import com.privevik.app.cache.ComicOpenHelper;
import com.privevik.mvp.model.DaoMaster;
import com.privevik.mvp.model.DaoSession;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import logging.core.Logger;

public class AppGraph implements AppLifecycles {
    private static DaoSession daoSession;

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //LeakCanary 的分析进程中不做初始化
            return;
        }
        //放入一个禁用的 RefWatcher, Fragment 销毁时从这里取出
        RefWatcher refWatcher = RefWatcher.DISABLED;
        // Stored under IntelligentCache's keep key built from the RefWatcher class name.
        // FragmentLifecycleLogger reads the same key when a fragment is destroyed, so the two keys
        // must stay in step.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), refWatcher);
        initDatabase(application);
    }

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void attachBaseContext(Context context) {
        Logger.log("attachBaseContext " + context, new Object[0]);
    }

    private void initDatabase(Application application) {
        ComicOpenHelper comicOpenHelper = new ComicOpenHelper(application, "comic.db", null);
        comicOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(comicOpenHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

}
