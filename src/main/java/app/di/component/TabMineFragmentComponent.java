/*
 * Declares injection for TabFragmentMine. A builder takes a SettingsView and the AppComponent, and
 * build() returns the component that fills the fragment.
 */
package app.di.component;

import app.contract.SettingsView;
import com.privevik.mvp.ui.fragment.TabFragmentMine;

public interface TabMineFragmentComponent {
    void inject(TabFragmentMine fragment);

    interface TabMineFragmentComponentBuilder{

        TabMineFragmentComponentBuilder setModule(SettingsView module);
        TabMineFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        TabMineFragmentComponent build();
    }
}
