// Replaces ProgressManager (me.jessyan.progressmanager): the project only hooks it into OkHttp and
// watches no url, so it leaves the client as it is.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // Adds no interceptor, unlike ProgressManager.
        return builder;
    }
}
