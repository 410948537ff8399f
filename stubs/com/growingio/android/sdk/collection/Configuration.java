// Stand-in for GrowingIO's com.growingio.android.sdk.collection.Configuration (not the real SDK):
// takes the settings and keeps none, since no analytics are collected.
package com.growingio.android.sdk.collection;

public class Configuration {
    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
