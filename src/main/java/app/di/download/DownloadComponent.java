/*
 * Declares the download screen's contract: inject() fills a DownloadActivity, and a Builder takes
 * a DownloadModule and an AppComponent before build().
 */
package app.di.download;

import com.privevik.mvp.contract.comic.download.DownloadModule;
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity;
import com.jess.arms.di.component.AppComponent;

public interface DownloadComponent {

	void inject(DownloadActivity activity);

	interface Builder {
		Builder setModule(DownloadModule model);

		Builder setAppComponent(AppComponent appComponent);

		DownloadComponent build();
	}
}
