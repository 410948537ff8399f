/*
 * Turns byte counts into unit-scaled strings taken from string resources, and epoch-millisecond
 * timestamps into four fixed date layouts. Each date method returns "" for a null timestamp.
 */
package com.privevik.app.utils;

import android.content.res.Resources;

import com.privevik.mobile.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    /**
     * These shared formatters take the default locale and time zone when the class loads, so month
     * names and times follow the device settings at that moment.
     */
    private static final SimpleDateFormat DAY_DASH_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat DAY_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd");
    private static final SimpleDateFormat MONTH_YEAR_FORMAT = new SimpleDateFormat("MMM yyyy");
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");


    /**
     * 格式化存储单位
     */
    public static String formatSize(long size) {
        final Resources resources = com.jess.arms.base.BaseApplication.getInstance().getResources();
        // The thresholds are strict: exactly 1024 bytes stays in the byte branch, while 1536 gives
        // 1.5 for STRID_storage_size_k. The G, M and K strings receive a float; the byte string
        // receives the long.
        return size > 1024 * 1024 * 1024 ? resources.getString(R.string.STRID_storage_size_g,
                size * 1.0f / 1024 / 1024 / 1024)
                : size > 1024 * 1024 ? resources.getString(R.string.STRID_storage_size_m, size * 1.0f / 1024 / 1024)
                : size > 1024 ? resources.getString(R.string.STRID_storage_size_k, size * 1.0f / 1024)
                : resources.getString(R.string.STRID_storage_size_b, size);
    }

    /**
     * 月 年
     */
    public static String formatMonthYear(Long timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        return MONTH_YEAR_FORMAT.format(new Date(timeStamp));
    }

    /**
     * 月 日, 年 时间
     */
    public static String formatDateTime(Long timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        return DATE_TIME_FORMAT.format(new Date(timeStamp));
    }

    /**
     * 格式化 年-月-日
     */
    public static String formatDateDash(Long timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        return DAY_DASH_FORMAT.format(new Date(timeStamp));
    }

    /**
     * 格式化 年/月/日
     */
    public static String formatDateSlash(Long timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        return DAY_SLASH_FORMAT.format(new Date(timeStamp));
    }
}
