package app.di.download;

import app.mvp.ui.contract.comic.download.DownloadListModule;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivity;
import com.jess.arms.a.a.a_2;

/**
 * Graph for the download list screen; build needs the module and the app component.
 */
public interface DownloadListComponent {

	void inject(DownloadListActivity activity);

	interface Builder {
		Builder setModule(DownloadListModule model);

		Builder setAppComponent(a_2 appComponent);

		DownloadListComponent build();
	}
}
