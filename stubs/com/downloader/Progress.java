// Replaces PRDownloader's com.downloader.Progress (not served): bytes of the file written so far
// and its whole size (-1 when the server does not say).
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
