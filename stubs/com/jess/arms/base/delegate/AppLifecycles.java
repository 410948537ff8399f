// Replaces MVPArms' AppLifecycles (com.jess.arms.base.delegate): hooks the application calls.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
