/*
 * Declares how the download tab fragment gets its dependencies, and a builder that needs the
 * download view and the app component.
 */
package app.di.bookstore;

import app.core.mvp.contract.bookstore.DownloadView;
import com.privevik.mvp.ui.fragment.TabFragmentBookDownload;
import com.jess.arms.di.component.AppComponent;

public interface DownloadComponent {

    void inject(TabFragmentBookDownload fragment);

    interface Builder {
        Builder view(DownloadView view);

        Builder appComponent(AppComponent appComponent);

        DownloadComponent build();
    }

}
