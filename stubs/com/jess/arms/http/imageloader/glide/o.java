// Stands in for an obfuscated MVPArms-build helper (only this name is used): rounded-corner Glide
// options and a rounded placeholder thumbnail.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;

public final class o {
    private o() {
    }

    /** Options that round the image's corners by radiusDp. */
    public static RequestOptions a(Context context, int radiusDp) {
        return RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, (int) ArmsUtils.dip2px(context, radiusDp))));
    }

    /** A thumbnail request showing the drawable resource with its corners rounded by radiusDp. */
    public static RequestBuilder<Drawable> a(Context context, int resourceId, int radiusDp) {
        return GlideArms.with(context).load(resourceId).apply(a(context, radiusDp));
    }
}
