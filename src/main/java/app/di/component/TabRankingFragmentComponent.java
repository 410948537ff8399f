/*
 * Declares injection for TabFragmentRanking. Its builder gathers a ComicThumbView and the
 * AppComponent, and build() returns the component with its inject method.
 */
package app.di.component;

import app.contract.ComicThumbView;
import com.privevik.mvp.ui.fragment.TabFragmentRanking;

/**
 * 排行
 */
public interface TabRankingFragmentComponent {
    void inject(TabFragmentRanking fragment);

    interface TabRankingFragmentComponentBuilder{

        TabRankingFragmentComponentBuilder setModule(ComicThumbView module);
        TabRankingFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        TabRankingFragmentComponent build();
    }
}
