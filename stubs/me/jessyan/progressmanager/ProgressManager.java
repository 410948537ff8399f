// Replaces ProgressManager (me.jessyan.progressmanager): reports how much of a response body for a
// watched url has been read.
package me.jessyan.progressmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, ProgressListener> responseListeners = new ConcurrentHashMap<>();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> wrap(chain.proceed(chain.request())));
    }

    public void addResponseListener(String url, ProgressListener listener) {
        responseListeners.put(url, listener);
    }

    private Response wrap(Response response) {
        ProgressListener listener = responseListeners.get(response.request().url().toString());
        if (listener == null || response.body() == null) {
            return response;
        }
        ResponseBody body = response.body();
        return response.newBuilder().body(new ResponseBody() {
            private BufferedSource source;

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                if (source == null) {
                    source = Okio.buffer(new ForwardingSource(body.source()) {
                        long read;

                        @Override
                        public long read(Buffer sink, long byteCount) throws IOException {
                            long n = super.read(sink, byteCount);
                            read += n > 0 ? n : 0;
                            listener.onProgress(read, body.contentLength(), n == -1);
                            return n;
                        }
                    });
                }
                return source;
            }
        }).build();
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }
}
