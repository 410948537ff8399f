// Replaces PRDownloader's com.downloader.OnStartOrResumeListener (not served): told on the main thread when
// the download (re)starts.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
