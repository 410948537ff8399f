/*
 * Builds and injects the dependencies of a ComicDetailActivity. A Builder takes a
 * ComicDetailModule and an AppComponent; the constructor keeps neither and only runs initialize(),
 * which wraps the AppComponent's repository manager, error handler, app manager and application in
 * uncached providers and the rest in cached ones. The model, the module, those providers and one
 * chapter list feed a single cached presenter, and the same list feeds the adapter. inject()
 * copies the presenter, adapter and list into the activity, so activities injected through one
 * component share all three.
 */
package app.di.comicdetail;

import android.app.Application;

import app.comics.mvp.contract.comic.ComicDetailModule;
import app.di.detail.ChapterListFactory;
import app.di.detail.DetailAdapterFactory;

import com.privevik.mvp.model.ComicDetailModel;
import com.privevik.mvp.model.ComicDetailModelFactory;
import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.presenter.comic.ComicDetailPresenter;
import com.privevik.mvp.presenter.comic.ComicDetailPresenterFactory;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivityInjector;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerComicDetailComponent implements ComicDetailComponent {
  private Provider<IRepositoryManager> imageLoader;
  private Provider<ComicDetailModel> comicDetailModel;
  private Provider<ComicDetailModule> comicDetailModule;
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<AppManager> appManager;
  private Provider<Application> application;
  private Provider<List<Chapter>> chapters;
  private Provider<ComicDetailPresenter> presenter;
  private Provider<ChapterAdapter> adapter;

  /**
   * Stores neither argument; later code reads the module and the AppComponent only through the
   * providers that initialize() builds.
   */
  private DaggerComicDetailComponent(AppComponent appComponent, ComicDetailModule comicDetailModule) {

    initialize(appComponent, comicDetailModule);
  }

  public static ComicDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be created before the ones that take them: imageLoader before comicDetailModel,
   * and chapters before both presenter and adapter, or the factories would receive null.
   */
  private void initialize(final AppComponent appComponent, final ComicDetailModule comicDetailModule) {
    // The field name and provider class name disagree; the field type IRepositoryManager and the call repositoryManager() are what
    // decide the binding.
    this.imageLoader = new AppManagerProvider(appComponent);
    this.comicDetailModel =
        DoubleCheck.provider(ComicDetailModelFactory.create(imageLoader));
    this.comicDetailModule = InstanceFactory.create(comicDetailModule);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    // The reverse mismatch: ImageLoaderProvider returns appComponent.appManager(), which reaches
    // the presenter factory through this appManager field.
    this.appManager = new ImageLoaderProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Cached, so the presenter, adapter and activity all share one List instance; a change made
    // through any of them is seen by the rest.
    this.chapters = DoubleCheck.provider(ChapterListFactory.getInstance());
    // Repeated inject() calls on one component therefore reuse one presenter. The raw Provider
    // cast on the model argument switches off generic checks, so the compiler accepts it whatever
    // type the factory's parameter names.
    this.presenter =
        DoubleCheck.provider(
            ComicDetailPresenterFactory.create(
                (Provider) comicDetailModel,
                this.comicDetailModule,
                rxErrorHandler,
                appManager,
                application,
                chapters));
    // Takes the same chapters provider as the presenter, so adapter and presenter are built on one
    // list object.
    this.adapter =
        DoubleCheck.provider(DetailAdapterFactory.create(chapters));
  }

  /**
   * The presenter is set first through BaseActivity_MembersInjector.injectMPresenter, then adapter and chapters; each get() returns the
   * cached instance after the first call.
   */
  private ComicDetailActivity injectActivity(ComicDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    ComicDetailActivityInjector.setAdapter(
        instance, adapter.get());
    ComicDetailActivityInjector.setChapters(instance, chapters.get());
    return instance;
  }

  @Override
  public void inject(ComicDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fetches on every get() without caching, and fails fast if rxErrorHandler() returns null.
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
   * Fetches appComponent.appManager() on each get(), uncached, and throws NullPointerException if
   * it is null.
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Supplies the repository manager to the model factory, fetched on every get() and rejected if
   * null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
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
   * set, and a repeated setter call keeps the last value.
   */
  private static final class Builder implements ComicDetailComponent.Builder {
    private ComicDetailModule comicDetailModule;

    private AppComponent appComponent;

    @Override
    public ComicDetailComponent.Builder setModule(ComicDetailModule model) {
      this.comicDetailModule = Preconditions.checkNotNull(model);
      return this;
    }

    @Override
    public ComicDetailComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ComicDetailComponent build() {
      Preconditions.checkBuilderRequirement(comicDetailModule, ComicDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerComicDetailComponent(appComponent, comicDetailModule);
    }
  }
}
