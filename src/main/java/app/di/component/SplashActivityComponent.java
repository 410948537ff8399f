/*
 * Declares injection for SplashActivity. The builder takes a LoginView and the AppComponent, and
 * build() returns the injecting component.
 */
package app.di.component;

import app.contract.LoginView;
import com.privevik.mvp.ui.activity.SplashActivity;

/**
 *  闪屏页
 */
public interface SplashActivityComponent {
    void inject(SplashActivity activity);

    interface SplashActivityComponentBuilder{

        SplashActivityComponentBuilder setModule(LoginView module);
        SplashActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        SplashActivityComponent build();
    }
}
