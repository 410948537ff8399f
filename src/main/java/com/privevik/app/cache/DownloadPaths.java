/*
 * Builds the on-disk locations for downloads under the external storage directory: one folder per
 * comic, holding chapter folders and zip files. It also lists chapter images by position.
 * getInstance captures the appContext that saveLastReader needs, and updateFromLogin forwards a
 * login response to the AccountManager singleton.
 */
package com.privevik.app.cache;

import android.content.Context;
import android.os.Environment;

import com.privevik.mvp.model.entity.responses.LoginRep;
import com.jess.arms.e.m;

import java.io.File;

public class DownloadPaths {
    /**
     * Computed once, when the class loads. Every path below is derived from it.
     */
    public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String appRoot = externalStorageRoot + "/mobile_comics";
    public static final String comicsDir = appRoot + "/comic";
    private static DownloadPaths instance;
    private static Context appContext;

    public static DownloadPaths getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = new DownloadPaths();
        }

        return instance;
    }

    /**
     * For comic 12 and index 3 this gives <comicsDir>/12/chapter3, the folder that
     * listChapterImages reads.
     */
    public static String getChapterDir(int comicId, int index) {
        return comicsDir + File.separator + comicId + File.separator + "chapter" + index;
    }

    /**
     * getInstance must have set appContext first.
     */
    public static void saveLastReader(ReaderProgress lastReader) {
        String json = lastReader.toJson();
        m Preferences = m.a(appContext);
        Preferences.a("sp_last_reader", json);
    }

    /**
     * Returns one File per directory entry, named by position rather than by the listed names:
     * three entries give files "0", "1" and "2" in that folder. It returns null when listFiles
     * does, for example for a missing directory.
     */
    public static File[] listChapterImages(int chapterId, int count) {
        String dir = (comicsDir + "/" + chapterId + "/chapter" + count);
        File path = new File(dir);
        File[] result = null;

        File[] files = path.listFiles();
        if (null != files) {
            result = new File[files.length];
            for (int i = 0; i < files.length; i++) {
                result[i] = new File(path + "/" + i);
            }
        }
        return result;
    }

    /**
     * For comic 12 and index 3 this gives <comicsDir>/12/3.zip, next to the chapter folders.
     */
    public static String getChapterZipPath(int comicId, int chapterIndex) {
        return comicsDir + File.separator + comicId + File.separator + chapterIndex + ".zip";
    }

    /**
     * appContext reaches AccountManager only if that singleton does not exist yet.
     */
    public void updateFromLogin(LoginRep body) {
        AccountManager.getInstance(appContext).updateFromLogin(body);
    }
}
