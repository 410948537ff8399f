// Replaces MVPArms' RequestInterceptor (com.jess.arms.http.log): passes every call through the
// app's GlobalHttpHandler and logs it at the chosen level.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler handler;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.handler = handler;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        if (level == Level.ALL || level == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        // Unlike MVPArms, which decodes gzip or zlib bodies and prints through its formatter, this
        // reads the raw body as a string and logs it with Log.d.
        String body = response.body() == null ? "" : response.peekBody(Long.MAX_VALUE).string();
        if (level == Level.ALL || level == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " " + body);
        }
        if (handler != null) {
            response = handler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }
}
