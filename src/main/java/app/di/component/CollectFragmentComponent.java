/*
 * Declares injection for TabFragmentBookCollect. A builder gathers a ComicListView and the
 * AppComponent, and DaggerCollectFragmentComponent implements the contract.
 */
package app.di.component;

import app.contract.ComicListView;
import com.privevik.mvp.ui.fragment.TabFragmentBookCollect;

/**
 * 收藏
 */
public interface CollectFragmentComponent {
    void inject(TabFragmentBookCollect tabFragmentBookCollect);

    interface CollectFragmentComponentBuilder{

        CollectFragmentComponentBuilder setModule(ComicListView module);
        CollectFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        CollectFragmentComponent build();
    }
}
