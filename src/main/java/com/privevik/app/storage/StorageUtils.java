package com.privevik.app.storage;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Free space on the storage that holds the downloads, and the size of a folder.
 */
public class StorageUtils {

    public static long getAvailableSpace() {
        // Measures the whole external storage volume, not a particular folder.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /**
     * Sums the file lengths under dir; a missing or unreadable folder counts as 0.
     */
    public static long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            // Recurses into subfolders. Only file lengths add bytes, so folder entries themselves
            // count as 0.
            size += file.isDirectory() ? getDirSize(file) : file.length();
        }
        return size;
    }
}
