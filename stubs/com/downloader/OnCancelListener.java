// Replaces PRDownloader's com.downloader.OnCancelListener (not served): told on the main thread when
// the download stopped on cancel(), its file deleted.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
