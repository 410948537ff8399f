/*
 * Glide listener for the first preload of each URL. Success removes the URL from the preloader's
 * list; failure hands it to preloadUrl for a second attempt. Models that are not Strings are
 * ignored.
 */
package com.privevik.app.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class PreloadRequestListener implements RequestListener<Drawable> {
    final ImagePreloader preloader;

    PreloadRequestListener(ImagePreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (model instanceof String) {
            preloader.preloadUrl((String) model);
        }
        // Returning false lets Glide continue its normal handling of the result.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (model instanceof String) {
            preloader.removeUrl((String) model);
        }
        return false;
    }
}
