// Replaces RetrofitUrlManager (me.jessyan.retrofiturlmanager): the project only hooks it into OkHttp
// and registers no other base url, so it leaves the client as it is.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // Adds no interceptor, unlike RetrofitUrlManager.
        return builder;
    }
}
