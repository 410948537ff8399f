/*
 * Decodes an image file at a power-of-two sample size so that neither side exceeds 500 pixels, and
 * writes a Bitmap to a file as PNG.
 */
package com.privevik.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * 压缩图片到指定宽高
     */
    public static Bitmap decodeSampledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int scaleSize = 0;
        // Finds the smallest shift n where both sides >> n are at most 500. For example, 2000x1500
        // gives n = 2 (500x375), so inSampleSize = 4.
        while ((options.outWidth >> scaleSize) > 500 || (options.outHeight >> scaleSize) > 500) {
            scaleSize ++;
        }

        options.inSampleSize = (int) Math.pow(2.0, scaleSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static void saveBitmap(Bitmap bitmap, String file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ioException) {
            // Write errors are printed and swallowed, so the caller gets no signal of failure.
            ioException.printStackTrace();
        }
    }
}
