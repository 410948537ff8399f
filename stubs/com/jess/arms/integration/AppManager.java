// Replaces MVPArms' AppManager (com.jess.arms.integration); the project only passes it around.
package com.jess.arms.integration;

import android.app.Application;

public final class AppManager {
    private final Application application;

    public AppManager(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
