/*
 * Declares the injection contract for BottomSelectPanelFragment, a fragment rather than an
 * activity, and a builder that must receive a BottomSelectView and an AppComponent before build().
 */
package app.di.widget;

import app.core.mvp.contract.widget.BottomSelectView;
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment;
import com.jess.arms.di.component.AppComponent;

public interface BottomSelectPanelComponent {
    void inject(BottomSelectPanelFragment fragment);

    interface BottomSelectPanelComponentBuilder {
        BottomSelectPanelComponentBuilder setModule(BottomSelectView view);

        BottomSelectPanelComponentBuilder setAppComponent(AppComponent component);

        BottomSelectPanelComponent build();
    }
}
