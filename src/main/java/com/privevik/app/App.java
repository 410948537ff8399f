/*
 * Application entry that, after the base startup, starts GrowingIO tracking all fragments, tagged
 * with the device's channel.
 */
package com.privevik.app;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.util.DeviceUtils;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        GrowingIO.startWithConfiguration(this, new Configuration()
                .trackAllFragments()
                .setChannel(DeviceUtils.getChannel()));
    }

}
