// Replaces PRDownloader's com.downloader.OnPauseListener (not served): told on the main thread when
// the download stopped on pause(), keeping the partial file.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
