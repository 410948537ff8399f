/*
 * Declares injection for SettingActivity. Its builder takes an EmptyView and the AppComponent
 * before build() produces the component.
 */
package app.di.component;

import app.contract.EmptyView;
import com.privevik.mvp.ui.activity.SettingActivity;

public interface SettingActivityComponent {
    void inject(SettingActivity activity);

    interface SettingActivityComponentBuilder{

        SettingActivityComponentBuilder setModule(EmptyView module);
        SettingActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        SettingActivityComponent build();
    }
}
