package app.di.bookstore;

import app.core.mvp.contract.bookstore.DownloadView;
import com.privevik.mvp.ui.fragment.TabFragmentBookDownload;
import com.jess.arms.a.a.a_2;

/**
 * Injects the download tab fragment; build() requires both values to have been set.
 */
public interface DownloadComponent {

    void inject(TabFragmentBookDownload fragment);

    interface Builder {
        Builder view(DownloadView view);

        Builder appComponent(a_2 appComponent);

        DownloadComponent build();
    }

}
