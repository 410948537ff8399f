/*
 * Declares injection for TabFragmentRecommend. A builder takes a MainActivityView and the
 * AppComponent, and build() yields the component that injects the fragment.
 */
package app.di.component;

import app.contract.MainActivityView;
import com.privevik.mvp.ui.fragment.TabFragmentRecommend;

/**
 * 推荐
 */
public interface TabRecommendFragmentComponent {
    void inject(TabFragmentRecommend fragment);

    interface TabRecommendFragmentComponentBuilder{

        TabRecommendFragmentComponentBuilder setModule(MainActivityView module);
        TabRecommendFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        TabRecommendFragmentComponent build();
    }
}
