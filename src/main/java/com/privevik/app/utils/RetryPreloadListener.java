/*
 * Glide listener for the second attempt made by preloadUrl. Success removes the URL from the list.
 * Failure only passes a message containing the URL to b_2.a and leaves the URL in the list for a
 * later preloadAll.
 */
package com.privevik.app.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import f.a.b_2;

class RetryPreloadListener implements RequestListener<Drawable> {
    final ImagePreloader preloader;
    /**
     * onLoadFailed builds its message from this field, not from model.
     */
    final String url;

    RetryPreloadListener(ImagePreloader preloader, String url) {
        this.preloader = preloader;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        b_2.a("INKPAGES:Received2 failed after 2 Times : " + this.url);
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
