/*
 * Declares how UserTagActivity is injected and the builder that needs a UserTagView and an
 * AppComponent before build() returns the component.
 */
package app.di.user;

import app.core.mvp.contract.user.UserTagView;
import com.privevik.mvp.ui.activity.user.UserTagActivity;
import com.jess.arms.di.component.AppComponent;

public interface UserTagComponent {
    void inject(UserTagActivity activity);

    interface UserTagComponentBuilder {
        UserTagComponentBuilder setModule(UserTagView view);

        UserTagComponentBuilder setAppComponent(AppComponent component);

        UserTagComponent build();
    }
}
