// Replaces PRDownloader's com.downloader.Error (not served): why a download failed, either the
// connection (an I/O failure) or the server (an HTTP error status).
package com.downloader;

public class Error {
    private final boolean connectionError;
    private final boolean serverError;

    public Error(boolean connectionError, boolean serverError) {
        this.connectionError = connectionError;
        this.serverError = serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }
}
