// Replaces PRDownloader's com.downloader.PRDownloaderConfig (not served). Its one setting, the
// database that lets downloads resume in a later process, is accepted; downloads here resume within
// the running process only.
package com.downloader;

public class PRDownloaderConfig {
    private PRDownloaderConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig();
        }
    }
}
