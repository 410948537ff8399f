/*
 * Declares injection for ReaderCatalogFragment. Its builder takes a ChapterListView plus the
 * AppComponent, and DaggerCatalogFragmentComponent implements both interfaces shown here.
 */
package app.di.component;

import app.contract.ChapterListView;
import com.privevik.mvp.ui.fragment.ReaderCatalogFragment;

/**
 * 目录
 */
public interface CatalogFragmentComponent {
    void inject(ReaderCatalogFragment fragment);

    interface CatalogFragmentComponentBuilder{

        CatalogFragmentComponentBuilder setModule(ChapterListView module);
        CatalogFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        CatalogFragmentComponent build();
    }
}
