/*
 * Builds and injects the dependencies of a ChapterActivity. The Builder collects a ChapterView and
 * an AppComponent, and the constructor runs initialize() to chain providers: the repository
 * manager feeds the model, one cached chapter list feeds the adapter, and the ChapterView feeds
 * the divider decoration. inject() gives the activity a presenter plus the cached list, adapter
 * and decoration. Only the presenter is uncached, so each inject() call asks
 * ChapterPresenterFactory anew.
 */
package app.di.chapter;

import app.core.mvp.contract.comic.detail.ChapterView;
import app.di.detail.chapter.ChapterAdapterFactory2;
import app.di.detail.chapter.DividerItemDecorationFactory;
import app.di.detail.chapter.EmptyChapterListFactory;

import com.privevik.mvp.model.comic.detail.ChapterModel;
import com.privevik.mvp.model.comic.detail.ChapterModelFactory;
import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.presenter.comic.detail.ChapterPresenter;
import com.privevik.mvp.presenter.comic.detail.ChapterPresenterFactory;
import com.privevik.mvp.presenter.comic.detail.ChapterPresenterMembersInjector;
import com.privevik.mvp.ui.activity.comic.detail.ChapterActivity;
import com.privevik.mvp.ui.activity.comic.detail.ChapterActivityInjector;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerChapterComponent implements ChapterComponent {
	/**
	 * Passed as-is to the presenter factory in createPresenter(); the divider decoration reads the
	 * same object through the module provider instead.
	 */
	private final ChapterView chapterModule;
	private Provider<IRepositoryManager> imageLoader;
	private Provider<ChapterModel> chapterModel;
	private Provider<List<Chapter>> chapters;
	private Provider<ChapterListAdapter> adapter;
	private Provider<ChapterView> module;
	private Provider<DividerItemDecoration> dividerDecoration;

	private DaggerChapterComponent(AppComponent appComponent, ChapterView chapterModule) {
		this.chapterModule = chapterModule;

		initialize(appComponent, chapterModule);
	}

	public static ChapterComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Sets the list and then the adapter on the presenter; both come from cached providers, so
	 * they are the very objects injectActivity() later gives the activity.
	 */
	private ChapterPresenter injectPresenter(ChapterPresenter instance) {
		ChapterPresenterMembersInjector.injectChapters(instance, chapters.get());
		ChapterPresenterMembersInjector.injectAdapter(instance, adapter.get());
		return instance;
	}

	/**
	 * Each provider is built after the ones passed into it: imageLoader before chapterModel,
	 * chapters before adapter, module before dividerDecoration. Swapping any pair would hand a
	 * still-null field to a factory.
	 */
	private void initialize(final AppComponent appComponent, final ChapterView chapterModule) {
		this.imageLoader = new ImageLoaderProvider(appComponent);
		this.chapterModel = DoubleCheck.provider(ChapterModelFactory.create(imageLoader));
		// DoubleCheck keeps the first list returned, so presenter, adapter and activity all hold
		// one List instance and see each other's changes.
		this.chapters = DoubleCheck.provider(EmptyChapterListFactory.getInstance());
		this.adapter =
				DoubleCheck.provider(ChapterAdapterFactory2.create(chapters));
		this.module = InstanceFactory.create(chapterModule);
		this.dividerDecoration =
				DoubleCheck.provider(
						DividerItemDecorationFactory.create(module));
	}

	/**
	 * Builds the presenter from the cached model and the raw ChapterView, then fills its members;
	 * the result is not cached.
	 */
	private ChapterPresenter createPresenter() {
		return injectPresenter(
				ChapterPresenterFactory.create(chapterModel.get(), chapterModule));
	}

	private ChapterActivity injectActivity(ChapterActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
		ChapterActivityInjector.setChapters(instance, chapters.get());
		ChapterActivityInjector.setAdapter(instance, adapter.get());
		ChapterActivityInjector.setItemDecoration(
				instance, dividerDecoration.get());
		return instance;
	}

	@Override
	public void inject(ChapterActivity activity) {
		injectActivity(activity);
	}

	/**
	 * Reads repositoryManager() from the AppComponent on every get() with no caching; a null
	 * result throws NullPointerException with the message given.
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
	 * Each setter rejects null at once, and build() fails with IllegalStateException when either
	 * setter was never called; a setter called twice keeps the last value.
	 */
	private static final class Builder implements ChapterComponent.Builder {
		private ChapterView chapterModule;

		private AppComponent appComponent;

		@Override
		public ChapterComponent.Builder setModule(ChapterView model) {
			this.chapterModule = Preconditions.checkNotNull(model);
			return this;
		}

		@Override
		public ChapterComponent.Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public ChapterComponent build() {
			Preconditions.checkBuilderRequirement(chapterModule, ChapterView.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerChapterComponent(appComponent, chapterModule);
		}
	}
}
