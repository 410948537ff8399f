/*
 * Tracks one download's speed as bytes gained since the first update divided by milliseconds since
 * construction, and formats total, speed and label.
 */
package com.privevik.app.downloader;

import f.a.b_2;

public class DownloadStats {

    private long startTime = 0;
    private long firstBytes = 0;
    private long currentBytes = 0;
    private long elapsedMillis = 0;
    private double speed = 0;
    public long totalBytes = 0;
    public boolean initialized = false;

    private String label = "";

    public DownloadStats(String label) {
        this.label = label;
        this.startTime = System.currentTimeMillis();
    }

    public void update(long bytes, long totalBytes) {
        // Only the first call sets the baseline and totalBytes; later totals are ignored.
        if (!initialized) {
            firstBytes = bytes;
            this.totalBytes = totalBytes;
            initialized = true;
        }

        currentBytes = bytes;
        elapsedMillis = System.currentTimeMillis() - startTime;
        // The long division comes before widening, so 5000 bytes over 2000 ms gives 2.0; zero
        // elapsed gives 0.
        speed = elapsedMillis == 0 ? 0 : ((currentBytes - firstBytes)) / elapsedMillis;
    }


    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(totalBytes);
        sb.append('|');
        sb.append(speed);
        sb.append('|');
        sb.append(label);

        b_2.a("--------- report download: " + sb.toString());
        return sb.toString();
    }
}
