/*
 * Declares how AboutActivity gets its dependencies. The builder takes a VersionView and the shared
 * AppComponent, and DaggerAboutActivityComponent implements the contract.
 */
package app.di.component;

import app.contract.VersionView;
import com.privevik.mvp.ui.activity.AboutActivity;

public interface AboutActivityComponent {
    void inject(AboutActivity activity);

    interface AboutActivityComponentBuilder{

        AboutActivityComponentBuilder setModule(VersionView module);
        AboutActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        AboutActivityComponent build();
    }
}
