/*
 * Builds and injects the dependencies of a DownloadListActivity. initialize() turns the
 * AppComponent's repository manager into a cached model, combines that model with the
 * DownloadListModule and the AppComponent's error handler into one cached presenter, and derives a
 * cached RxPermissions from the module. inject() sets only the presenter and the RxPermissions on
 * the activity, and both are reused by later inject() calls on the same component.
 */
package app.di.download;

import app.mvp.ui.contract.comic.download.DownloadListModule;
import app.di.download2.RxPermissionsFactory;

import com.privevik.mvp.model.comic.download.DownloadListModel;
import com.privevik.mvp.model.comic.download.DownloadListModelFactory;
import com.privevik.mvp.presenter.comic.download.DownloadListPresenter;
import com.privevik.mvp.presenter.comic.download.DownloadListPresenter_Factory;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDownloadListComponent implements DownloadListComponent {
	private Provider<IRepositoryManager> imageLoader;
	private Provider<DownloadListModel> downloadListModel;
	private Provider<DownloadListModule> downloadListModule;
	private Provider<RxErrorHandler> rxErrorHandler;
	private Provider<DownloadListPresenter> presenter;
	private Provider<RxPermissions> rxPermissions;

	/**
	 * Holds neither argument; both reach later code only through the providers initialize()
	 * creates.
	 */
	private DaggerDownloadListComponent(AppComponent appComponent, DownloadListModule downloadListModule) {

		initialize(appComponent, downloadListModule);
	}

	public static DownloadListComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * downloadListModel must exist before presenter, and downloadListModule before presenter and
	 * rxPermissions, since each factory is handed those fields as they stand.
	 */
	private void initialize(final AppComponent appComponent,
			final DownloadListModule downloadListModule) {
		this.imageLoader = new ImageLoaderProvider(appComponent);
		this.downloadListModel =
				DoubleCheck.provider(DownloadListModelFactory.create(imageLoader));
		this.downloadListModule = InstanceFactory.create(downloadListModule);
		this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
		// The raw Provider cast on the model argument turns off generic type checking, so the
		// compiler accepts it whatever the factory's parameter declares.
		this.presenter =
				DoubleCheck.provider(
						DownloadListPresenter_Factory.create(
								(Provider) downloadListModel, this.downloadListModule, rxErrorHandler));
		// Cached, so each inject() through this component hands out the same RxPermissions object.
		this.rxPermissions =
				DoubleCheck.provider(
						RxPermissionsFactory.create(this.downloadListModule));
	}

	private DownloadListActivity injectActivity(DownloadListActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
		DownloadListActivityMembersInjector.injectPermissions(instance, rxPermissions.get());
		return instance;
	}

	@Override
	public void inject(DownloadListActivity activity) {
		injectActivity(activity);
	}

	/**
	 * Reads rxErrorHandler() from the AppComponent on every get(), uncached, and throws
	 * NullPointerException when it is null.
	 */
	private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;

		RxErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(
					appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Reads repositoryManager() on every get() for the model factory, throwing
	 * NullPointerException on a null result.
	 */
	private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;

		ImageLoaderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {
			return Preconditions.checkNotNull(
					appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Setters reject null at once; build() throws IllegalStateException if either value was never
	 * set.
	 */
	private static final class Builder implements DownloadListComponent.Builder {
		private DownloadListModule downloadListModule;

		private AppComponent appComponent;

		@Override
		public DownloadListComponent.Builder setModule(DownloadListModule model) {
			this.downloadListModule = Preconditions.checkNotNull(model);
			return this;
		}

		@Override
		public DownloadListComponent.Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public DownloadListComponent build() {
			Preconditions.checkBuilderRequirement(downloadListModule, DownloadListModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerDownloadListComponent(appComponent, downloadListModule);
		}
	}
}
