/*
 * Global HTTP handler, registered in GlobalConfiguration, that passes requests through unchanged
 * and swaps a zero-length response body for one reading "{}", so JSON parsing downstream gets an
 * empty object instead of nothing.
 */
package com.privevik.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器返回空 body 时替换为 "{}"
 */
public class EmptyResponseInterceptor implements GlobalHttpHandler {

    private Context context;

    public EmptyResponseInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // A length of -1 (unknown, e.g. chunked) is not zero, so such bodies are left as they are.
        if (response.body().contentLength() == 0) {
            Response.Builder newBuilder = response.newBuilder();
            EmptyJsonResponseBody emptyJsonResponseBody = new EmptyJsonResponseBody(this, response);
            newBuilder.body(emptyJsonResponseBody);

            return newBuilder.build();
        }

        return response;
    }

}
