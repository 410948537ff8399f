// Replaces MVPArms' generated GlideRequests (com.jess.arms.http.imageloader.glide): starts
// GlideRequests on a Glide RequestManager.
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's generated GlideRequests extends RequestManager. This one only wraps it and offers just
 * the methods below.
 */
public class GlideRequests {
    private final RequestManager requestManager;

    GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public GlideRequest<Bitmap> asBitmap() {
        return new GlideRequest<>(Bitmap.class, requestManager.asBitmap());
    }

    public GlideRequest<Drawable> asDrawable() {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable());
    }

    public GlideRequest<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    public void clear(Target<?> target) {
        requestManager.clear(target);
    }
}
