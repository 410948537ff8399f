/*
 * Declares injection for MainActivity. A builder takes a StoragePermissionView and the
 * AppComponent, and build() returns the component whose inject fills the activity.
 */
package app.di.component;

import app.contract.StoragePermissionView;
import com.privevik.mvp.ui.activity.MainActivity;

/**
 * Main Activity 主页
 */
public interface MainActivityComponent {
    void inject(MainActivity activity);

    interface MainActivityComponentBuilder{

        MainActivityComponentBuilder setModule(StoragePermissionView module);
        MainActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        MainActivityComponent build();
    }
}
