package com.privevik.app;

import android.content.Context;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Receives every error that reaches the RxErrorHandler and logs it.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    private static final String TAG = "ResponseErrorListener";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Only logs at debug level. The context is unused and nothing is shown to the user.
        Log.d(TAG, "handleResponseError - " + t);
    }

}
