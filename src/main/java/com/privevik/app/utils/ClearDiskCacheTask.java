/*
 * Runnable that clears Glide's disk cache using the context stored in GlideCacheManager.
 * clearCache starts it on a new thread because Glide refuses to clear the disk cache on the main
 * thread.
 */
package com.privevik.app.utils;

import com.bumptech.glide.Glide;

class ClearDiskCacheTask implements Runnable {
    final GlideCacheManager cacheManager;

    ClearDiskCacheTask(GlideCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public void run() {
        Glide.get(GlideCacheManager.context).clearDiskCache();
    }
}
