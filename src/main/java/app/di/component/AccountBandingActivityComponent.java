/*
 * Declares how AccountBandingActivity is injected. The builder needs an ActivityView and the
 * AppComponent before build(), and DaggerAccountBandingActivityComponent supplies the
 * implementation.
 */
package app.di.component;

import app.contract.ActivityView;
import com.privevik.mvp.ui.activity.AccountBandingActivity;

public interface AccountBandingActivityComponent {
    void inject(AccountBandingActivity activity);

    interface AccountBandingActivityComponentBuilder{

        AccountBandingActivityComponentBuilder setModule(ActivityView module);
        AccountBandingActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        AccountBandingActivityComponent build();
    }
}
