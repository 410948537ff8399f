/*
 * Measures and clears Glide's disk cache through a lazily created singleton. Its static context is
 * captured on the first getInstance call and is also read by ClearDiskCacheTask. getCacheSize
 * walks the Glide folder recursively and formats the byte total in 1024-based units, returning ""
 * on failure. clearCache clears the cache directly when called off the main thread, or hands the
 * work to a new thread when called on it.
 */
package com.privevik.app.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.math.BigDecimal;

/**
 * 对缓存的一些处理方法
 */
public class GlideCacheManager {
    static Context context;
    private static GlideCacheManager instance = null;

    /**
     * Only the first call's ctx is kept; later contexts are ignored.
     */
    public static GlideCacheManager getInstance(Context ctx) {
        if (instance == null) {
            context = ctx;
            instance = new GlideCacheManager();
        }
        return instance;
    }

    /**
     * 递归计算目录大小
     *
     * @param dir 目录
     * @return 目录大小
     * @throws Exception 异常
     */
    private long getDirectorySize(File dir) throws Exception {
        long dirSize = 0;
        try {
            // listFiles returns null for a non-directory or an unreadable directory. The resulting
            // exception is caught, so that level returns what it had summed, which is 0 when the
            // list is null.
            File[] fileList = dir.listFiles();
            for (File file : fileList) {
                if (file.isDirectory()) {
                    dirSize += getDirectorySize(file);
                } else {
                    dirSize += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    /**
     * 格式化字节大小
     *
     * @param size 字节大小
     * @return 格式化后的字节大小
     */
    private static String formatByteSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is printed, e.g. 512 gives "512.0 Byte". Larger sizes go
            // through Double.toString and round half-up to two decimals, e.g. 1536 gives "1.50
            // KB".
            return size + " Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " MB";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " GB";
        }

        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " TB";
    }

    /**
     * 清除缓存
     */
    public boolean clearCache() {
        boolean result = false;
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // From the main thread the clearing runs on a new thread, so true means the
                // clearing was started, not that it finished.
                new Thread(new ClearDiskCacheTask(this)).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @return size
     */
    public String getCacheSize() {
        try {
            AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
            // Measures the Glide folder under the directory returned by appComponent.cacheFile(); on
            // failure the result is an empty string.
            return formatByteSize(getDirectorySize(new File(appComponent.cacheFile(), "Glide")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
