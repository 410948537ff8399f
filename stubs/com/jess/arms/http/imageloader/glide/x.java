// Stands in for an obfuscated MVPArms-build Glide transformation (only this name is used): rounds
// the chosen corners of a bitmap.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class x extends BitmapTransformation {
    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    public x(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners get rounded. */
    public void a(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square off the corners that stay sharp.
        if (!topLeft) canvas.drawRect(0, 0, radius, radius, paint);
        if (!topRight) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!bottomLeft) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!bottomRight) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("x" + radius + topLeft + topRight + bottomLeft + bottomRight)
                .getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof x && ((x) o).radius == radius && ((x) o).topLeft == topLeft
                && ((x) o).topRight == topRight && ((x) o).bottomLeft == bottomLeft
                && ((x) o).bottomRight == bottomRight;
    }

    @Override
    public int hashCode() {
        return ("x" + radius + topLeft + topRight + bottomLeft + bottomRight).hashCode();
    }
}
