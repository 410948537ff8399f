/*
 * Declares the injection contract for ProfileActivity and its builder, which takes a
 * PermissionView as the module and an AppComponent before build().
 */
package app.di.user;

import app.core.mvp.contract.user.PermissionView;
import com.privevik.mvp.ui.activity.user.ProfileActivity;
import com.jess.arms.di.component.AppComponent;

public interface ProfileComponent {
    void inject(ProfileActivity activity);

    interface ProfileComponentBuilder {
        ProfileComponentBuilder setModule(PermissionView view);

        ProfileComponentBuilder setAppComponent(AppComponent component);

        ProfileComponent build();
    }
}
