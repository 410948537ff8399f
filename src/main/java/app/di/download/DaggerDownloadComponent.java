/*
 * Builds and injects the dependencies of a DownloadActivity. The Builder supplies a DownloadModule
 * and an AppComponent to initialize(), which chains cached providers: the repository manager feeds
 * the model, the module and one chapter list feed the adapter, those plus the application feed the
 * presenter, and the module and adapter feed the item decoration. inject() hands the activity the
 * presenter, adapter, list and decoration, so activity and presenter hold the same adapter and
 * list.
 */
package app.di.download;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.contract.comic.download.DownloadModule;
import app.di.download2.DownloadAdapterFactory;
import app.di.download2.DownloadChapterListFactory;
import app.di.download2.ItemDecorationFactory;

import com.privevik.mvp.model.comic.download.ComicDownloadModelFactory;
import com.privevik.mvp.model.comic.download.DownloadModel;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.privevik.mvp.presenter.comic.download.DownloadPresenter;
import com.privevik.mvp.presenter.comic.download.DownloadPresenter_Factory;
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerDownloadComponent implements DownloadComponent {
	private Provider<IRepositoryManager> imageLoader;
	private Provider<DownloadModel> downloadModel;
	private Provider<DownloadModule> downloadModule;
	private Provider<List<ComicRepo.Chapter>> chapters;
	private Provider<RecyclerView.Adapter> adapter;
	private Provider<Application> application;
	private Provider<DownloadPresenter> presenter;
	private Provider<RecyclerView.ItemDecoration> layoutManager;

	/**
	 * Keeps neither argument as a field; initialize() wraps the module in an InstanceFactory and
	 * reads the AppComponent only through providers.
	 */
	private DaggerDownloadComponent(AppComponent appComponent, DownloadModule downloadModule) {

		initialize(appComponent, downloadModule);
	}

	public static DownloadComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters: chapters must exist before adapter, and adapter before presenter and
	 * layoutManager, because each factory receives the provider field as it stands at that moment.
	 */
	private void initialize(final AppComponent appComponent, final DownloadModule downloadModule) {
		this.imageLoader = new ImageLoaderProvider(appComponent);
		this.downloadModel =
				DoubleCheck.provider(ComicDownloadModelFactory.create(imageLoader));
		// Wraps the builder-checked module so it can be passed where a Provider is expected; the
		// adapter, presenter and decoration factories all share it.
		this.downloadModule = InstanceFactory.create(downloadModule);
		this.chapters = DoubleCheck.provider(DownloadChapterListFactory.getInstance());
		// Cached, so the one adapter created here is the object given to the presenter, the
		// decoration and the activity.
		this.adapter = DoubleCheck.provider(DownloadAdapterFactory.create(this.downloadModule, chapters));
		this.application = new ApplicationProvider(appComponent);
		// The raw Provider cast drops the DownloadModel type argument, so the compiler does not
		// check it against the factory's parameter type.
		this.presenter =
				DoubleCheck.provider(
						DownloadPresenter_Factory.create(
								(Provider) downloadModel, this.downloadModule, adapter, chapters, application));
		// Named layoutManager, but it holds the item decoration from ItemDecorationFactory.
		this.layoutManager =
				DoubleCheck.provider(ItemDecorationFactory.create(this.downloadModule, adapter));
	}

	private DownloadActivity injectActivity(DownloadActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
		DownloadActivityMembersInjector.injectAdapter(instance, adapter.get());
		DownloadActivityMembersInjector.injectChapters(instance, chapters.get());
		DownloadActivityMembersInjector.injectLayoutManager(instance, layoutManager.get());
		return instance;
	}

	@Override
	public void inject(DownloadActivity activity) {
		injectActivity(activity);
	}

	/**
	 * Fetches repositoryManager() on each get() without caching and throws NullPointerException
	 * with the given message when it is null.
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
	 * Fetches application() anew on each get() and throws NullPointerException if it is null.
	 */
	private static class ApplicationProvider implements Provider<Application> {
		private final AppComponent appComponent;

		ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(
					appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Setters reject null immediately; build() throws IllegalStateException when either value is
	 * missing, and a second setter call overwrites the first.
	 */
	private static final class Builder implements DownloadComponent.Builder {
		private DownloadModule downloadModule;

		private AppComponent appComponent;

		@Override
		public DownloadComponent.Builder setModule(DownloadModule model) {
			this.downloadModule = Preconditions.checkNotNull(model);
			return this;
		}

		@Override
		public DownloadComponent.Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public DownloadComponent build() {
			Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerDownloadComponent(appComponent, downloadModule);
		}
	}
}
