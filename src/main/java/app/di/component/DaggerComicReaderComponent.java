/*
 * Builds the comic reader activity's presenter from an AppComponent and a CommentView. The nested
 * Builder collects both inputs and rejects nulls, and build() checks that both were set before the
 * private constructor runs. initialize() then links providers without creating any object. Four
 * small nested providers forward to AppComponent methods and turn a null result into an exception.
 * Because the model and presenter providers are memoized, the first inject() builds one
 * ComicReadPresenter with its ComicReaderModel. Every later inject() on the same component
 * receives that same presenter.
 */
package app.di.component;

import android.app.Application;

import app.contract.CommentView;

import com.privevik.mvp.model.ComicReaderModel;
import com.privevik.mvp.model.ComicReaderModelFactory;
import com.privevik.mvp.presenter.ComicReadPresenter;
import com.privevik.mvp.presenter.ComicReadPresenterFactory;
import com.privevik.mvp.ui.activity.ComicReaderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerComicReaderComponent implements ComicReaderActivityComponent {
  /**
   * Feeds the model factory; it reads appComponent.repositoryManager() again on every get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<ComicReaderModel> comicReaderModel;

  /**
   * Wraps the builder's CommentView, so every get() yields that same object.
   */
  private Provider<CommentView> comicReaderView;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Supplies appComponent.appManager() and is passed as the presenter factory's fourth argument.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<Application> application;

  /**
   * Memoized, so a component instance owns at most one ComicReadPresenter, shared by all inject()
   * calls.
   */
  private Provider<ComicReadPresenter> comicReadPresenter;

  /**
   * Private, so instances come only from Builder.build(), which has already verified that both
   * arguments are present.
   */
  private DaggerComicReaderComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      CommentView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh Builder with no inputs set.
   */
  public static ComicReaderActivityComponent.ComicReaderActivityComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the factories keep the provider references they receive, so each field
   * must be assigned before a later line passes it on, or a null would be captured. No
   * AppComponent method runs here, and no model or presenter is created; that waits for the first
   * get().
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final CommentView viewParam) {
    this.appManager = new AppManagerProvider(appComponentParam);

    // DoubleCheck caches the first model built, so this component only ever hands out one
    // ComicReaderModel.
    this.comicReaderModel =
        DoubleCheck.provider(ComicReaderModelFactory.create(appManager));

    this.comicReaderView = InstanceFactory.create(viewParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Assigned last because it consumes all five providers above. The first get() constructs the
    // presenter, and later calls return that instance.
    this.comicReadPresenter =
        DoubleCheck.provider(
            ComicReadPresenterFactory.create(
                (Provider) comicReaderModel,
                comicReaderView,
                rxErrorHandler,
                imageLoader,
                application));
  }

  @Override
  public void inject(ComicReaderActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fetching the presenter here is what first constructs the model and presenter; the instance is
   * then handed to BaseActivity_MembersInjector.injectMPresenter for this activity.
   */
  private ComicReaderActivity injectActivity(ComicReaderActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, comicReadPresenter.get());
    return instance;
  }

  /**
   * The two setters may be called in any order, and a repeated call replaces the earlier value.
   */
  private static final class Builder implements ComicReaderActivityComponent.ComicReaderActivityComponentBuilder {
    private CommentView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public ComicReaderActivityComponent.ComicReaderActivityComponentBuilder view(CommentView view) {
      this.setView(view);
      return this;
    }

    @Override
    public ComicReaderActivityComponent.ComicReaderActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * A null fails immediately with NullPointerException instead of surfacing later in build().
     */
    public Builder setView(CommentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ComicReaderActivityComponent build() {
      // Throws IllegalStateException naming CommentView if no view was supplied; the next line
      // applies the same check to the AppComponent.
      Preconditions.checkBuilderRequirement(view, CommentView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Every build() creates a separate component, so two builds from one builder give two
      // distinct presenters over the same view.
      return new DaggerComicReaderComponent(appComponent, view);
    }
  }
  /**
   * Keeps no copy: each get() asks the AppComponent again, and a null answer throws
   * NullPointerException with the message below.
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

  /**
   * Forwards to appComponent.appManager() on each get(), failing fast on null like its siblings.
   */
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
