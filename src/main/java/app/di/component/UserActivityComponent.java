/*
 * Declares injection for UserActivity. A builder takes a PermissionView and the AppComponent, and
 * build() returns the injecting component.
 */
package app.di.component;

import app.contract.PermissionView;
import com.privevik.mvp.ui.activity.UserActivity;

public interface UserActivityComponent {
    void inject(UserActivity activity);

    interface UserActivityComponentBuilder{

        UserActivityComponentBuilder setModule(PermissionView module);
        UserActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        UserActivityComponent build();
    }
}
