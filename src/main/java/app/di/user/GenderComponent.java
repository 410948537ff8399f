/*
 * Declares the injection contract for GenderActivity and a builder that must receive a GenderView
 * and an AppComponent before build() creates the component.
 */
package app.di.user;

import app.core.mvp.contract.user.GenderView;
import com.privevik.mvp.ui.activity.user.GenderActivity;
import com.jess.arms.di.component.AppComponent;

public interface GenderComponent {
    void inject(GenderActivity activity);

    interface GenderComponentBuilder {
        GenderComponentBuilder setModule(GenderView view);

        GenderComponentBuilder setAppComponent(AppComponent component);

        GenderComponent build();
    }
}
