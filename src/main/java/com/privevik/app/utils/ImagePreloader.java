/*
 * Preloads lists of image URLs into Glide's cache and keeps the URLs not yet loaded in urls. Each
 * request from preloadAll carries a PreloadRequestListener, which removes the URL on success and,
 * on failure, calls preloadUrl for one more attempt. That attempt's RetryPreloadListener also
 * removes the URL on success but starts no further attempt. A URL that fails twice therefore stays
 * in urls and is requested again by the next preloadAll.
 */
package com.privevik.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;

import f.a.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理预加载错误加载队列
 */
public class ImagePreloader {

    private static Context context;

    private ArrayList<String> urls = new ArrayList<>();

    private static ImagePreloader instance = null;

    public static ImagePreloader getInstance(Context ctx) {
        if (instance == null) {
            context = ctx;
            instance = new ImagePreloader();
        }
        return instance;
    }

    public void clearUrls() {
        urls.clear();
        urls = new ArrayList<>();
    }

    public synchronized void preloadUrl(String url) {
        b_2.a("INKPAGES:Received2 preloadAgain : " + url);
        // Uses the application-level context from BaseApplication.getInstance() instead of the stored context.
        GlideRequest<Drawable> request = GlideArms.with(BaseApplication.getInstance())
                .load(url)
                .addListener(new RetryPreloadListener(ImagePreloader.this, url));
        request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.preload();
    }

    public synchronized void addAndPreload(List<String> url) {
        urls.addAll(url);

        // Requests every URL still in the list, not only the new ones, so earlier failures are
        // retried here.
        preloadAll();
    }

    public synchronized void preloadAll() {
        for (int i = 0; i < urls.size(); i++) {
            GlideRequest<Drawable> request = GlideArms.with(BaseApplication.getInstance())
                    .load(urls.get(i));
            request.priority(Priority.LOW);
            GlideRequest<Drawable> listenedRequest = request
                    .addListener(new PreloadRequestListener(ImagePreloader.this));
            listenedRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            listenedRequest.preload();
        }
    }

    public synchronized void removeUrl(String url) {
        // ArrayList.remove drops only the first equal entry, so a URL added twice needs two
        // successful loads before it leaves the list.
        urls.remove(url);
    }
}
