/*
 * Supplies the genres tab fragment with a presenter built from an AppComponent and a
 * ComicThumbListView. The nested Builder receives the view via module() and the AppComponent via
 * appComponent(), refusing nulls, and build() fails if either is absent. initialize() wires
 * providers only, so nothing is constructed until a get() call. Nested forwarding providers obtain
 * each shared dependency from the AppComponent on demand. With memoized model and presenter
 * providers, the first inject() creates one GenresFragPresenter with one GenresFragModel, and
 * every later inject() on this component reuses it.
 */
package app.di.component;

import android.app.Application;

import app.contract.ComicThumbListView;

import com.privevik.mvp.model.GenresFragModel;
import com.privevik.mvp.model.GenresFragModelFactory;
import com.privevik.mvp.presenter.GenresFragPresenter;
import com.privevik.mvp.presenter.GenresFragPresenter_Factory;
import com.privevik.mvp.ui.fragment.TabFragmentGenres;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGenresFragComponent implements GenresFragComponent {
  /**
   * Feeds GenresFragModelFactory; the repository manager is requested from the AppComponent on
   * each get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<GenresFragModel> genresFragModel;

  /**
   * Always returns the ComicThumbListView passed to module().
   */
  private Provider<ComicThumbListView> genresFragView;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Provides appComponent.appManager() as the fourth dependency of the presenter.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<Application> application;

  /**
   * Memoized, so one GenresFragPresenter serves all inject() calls on this component.
   */
  private Provider<GenresFragPresenter> genresFragPresenter;

  /**
   * Called only from Builder.build(), after both inputs have been validated.
   */
  private DaggerGenresFragComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      ComicThumbListView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new Builder with no inputs yet.
   */
  public static GenresFragComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that receives it, since the factories hold on to
   * those references; changing the order would pass null providers. No dependency is fetched here.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final ComicThumbListView moduleParam) {
    this.appManager = new AppManagerProvider(appComponentParam);

    // The first get() builds the GenresFragModel; later calls return the cached one.
    this.genresFragModel =
        DoubleCheck.provider(GenresFragModelFactory.create(appManager));

    this.genresFragView = InstanceFactory.create(moduleParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Depends on every provider above, hence assigned last; DoubleCheck defers construction to the
    // first get() and reuses the result.
    this.genresFragPresenter =
        DoubleCheck.provider(
            GenresFragPresenter_Factory.create(
                (Provider) genresFragModel,
                genresFragView,
                rxErrorHandler,
                imageLoader,
                application));
  }

  @Override
  public void inject(TabFragmentGenres genres) {
    injectFragment(genres);
  }

  /**
   * Takes the memoized presenter, constructing it on the first call, and passes it to
   * BaseFragment_MembersInjector.injectMPresenter for this fragment.
   */
  private TabFragmentGenres injectFragment(TabFragmentGenres instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, genresFragPresenter.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); calling a setter twice keeps the last value.
   */
  private static final class Builder implements GenresFragComponent.Builder {
    private ComicThumbListView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Forwards to setView(), so a null module is rejected at once.
     */
    @Override
    public GenresFragComponent.Builder module(ComicThumbListView module) {
      this.setView(module);
      return this;
    }

    @Override
    public GenresFragComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * Throws NullPointerException for null; otherwise the new view replaces any earlier one.
     */
    public Builder setView(ComicThumbListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GenresFragComponent build() {
      // build() throws IllegalStateException naming the first missing type, either
      // ComicThumbListView or AppComponent.
      Preconditions.checkBuilderRequirement(view, ComicThumbListView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build() gives a distinct component with its own cached model and presenter.
      return new DaggerGenresFragComponent(appComponent, view);
    }
  }
  /**
   * Queries appComponent.repositoryManager() per get(); a null result throws NullPointerException
   * with the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager provided = appComponent.repositoryManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.rxErrorHandler() each time, without caching.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application from the AppComponent on every get(), rejecting null.
   */
  private static class ApplicationProvider implements Provider<Application> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
