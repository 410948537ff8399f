/*
 * Declares the download list contract: inject() fills a DownloadListActivity, and a Builder takes
 * a DownloadListModule and an AppComponent before build().
 */
package app.di.download;

import app.mvp.ui.contract.comic.download.DownloadListModule;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivity;
import com.jess.arms.di.component.AppComponent;

public interface DownloadListComponent {

	void inject(DownloadListActivity activity);

	interface Builder {
		Builder setModule(DownloadListModule model);

		Builder setAppComponent(AppComponent appComponent);

		DownloadListComponent build();
	}
}
