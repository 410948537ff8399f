/*
 * Replacement response body that always yields the two bytes of "{}" while reporting the wrapped
 * response's content type. EmptyResponseInterceptor builds it for zero-length bodies.
 */
package com.privevik.app;

import java.io.ByteArrayInputStream;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

class EmptyJsonResponseBody extends ResponseBody {

    final Response response;
    final EmptyResponseInterceptor outer;

    EmptyJsonResponseBody(EmptyResponseInterceptor outer, Response response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public long contentLength() {
        return "{}".getBytes().length;
    }

    @Override
    public MediaType contentType() {
        return response.body().contentType();
    }

    /**
     * Each call opens a fresh stream over "{}", so the body can be read more than once.
     */
    @Override
    public BufferedSource source() {
        ByteArrayInputStream stream = new ByteArrayInputStream("{}".getBytes());
        Source source = Okio.source(stream);
        return Okio.buffer(source);
    }


}
