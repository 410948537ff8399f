// Replaces PRDownloader's com.downloader.Status (not served): the state of a download id. A
// finished, failed or cancelled download is no longer known, so it is UNKNOWN.
package com.downloader;

public enum Status {
    RUNNING, PAUSED, CANCELLED, UNKNOWN
}
