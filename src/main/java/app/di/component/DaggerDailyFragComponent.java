/*
 * Supplies the daily comics tab fragment with a presenter built from an AppComponent and a
 * DailyComicsView. The nested Builder takes the view through module() and the AppComponent through
 * appComponent(), rejecting nulls, and build() verifies that both were set. initialize() links
 * providers without instantiating anything. Nested forwarding providers read the AppComponent's
 * dependencies on demand. The model and presenter providers are memoized, so the first inject()
 * constructs one DailyFragPresenter with one DailyFragModel, and later fragments injected by the
 * same component get that presenter.
 */
package app.di.component;

import android.app.Application;

import app.contract.DailyComicsView;

import com.privevik.mvp.model.DailyFragModel;
import com.privevik.mvp.model.DailyFragModelFactory;
import com.privevik.mvp.presenter.DailyFragPresenter;
import com.privevik.mvp.presenter.DailyFragPresenterFactory;
import com.privevik.mvp.ui.fragment.TabFragmentDaily;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDailyFragComponent implements DailyFragComponent {
  /**
   * Repository manager source for DailyFragModelFactory, resolved through the AppComponent on each
   * get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<DailyFragModel> dailyFragModel;

  /**
   * Returns the DailyComicsView handed to module() on every get().
   */
  private Provider<DailyComicsView> dailyFragView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.integration.AppManager> imageLoader;

  private Provider<Application> application;

  /**
   * Memoized, giving one DailyFragPresenter per component instance.
   */
  private Provider<DailyFragPresenter> dailyFragPresenter;

  /**
   * Only Builder.build() reaches this constructor, after both inputs have been checked.
   */
  private DaggerDailyFragComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      DailyComicsView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call starts a new Builder with neither input set.
   */
  public static DailyFragComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because the factories capture these references now;
   * nothing is pulled from the AppComponent until a get() call.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final DailyComicsView moduleParam) {
    this.appManager = new AppManagerProvider(appComponentParam);

    // DoubleCheck ensures the model is built once, on first demand.
    this.dailyFragModel =
        DoubleCheck.provider(DailyFragModelFactory.create(appManager));

    this.dailyFragView = InstanceFactory.create(moduleParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Needs all five providers above, so it is assigned last; the presenter is created on the
    // first get() and then reused.
    this.dailyFragPresenter =
        DoubleCheck.provider(
            DailyFragPresenterFactory.create(
                (Provider) dailyFragModel,
                dailyFragView,
                rxErrorHandler,
                imageLoader,
                application));
  }

  @Override
  public void inject(TabFragmentDaily fragment) {
    injectFragment(fragment);
  }

  /**
   * Uses BaseFragment_MembersInjector, not the activity injector, to hand the memoized presenter
   * to this fragment; the first call constructs it.
   */
  private TabFragmentDaily injectFragment(TabFragmentDaily instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, dailyFragPresenter.get());
    return instance;
  }

  /**
   * The view is supplied through module() and stored in the view field.
   */
  private static final class Builder implements DailyFragComponent.Builder {
    private DailyComicsView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Delegates to setView(), so a null argument throws NullPointerException immediately.
     */
    @Override
    public DailyFragComponent.Builder module(DailyComicsView module) {
      this.setView(module);
      return this;
    }

    @Override
    public DailyFragComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * Stores the view after a null check; a later call replaces it.
     */
    public Builder setView(DailyComicsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DailyFragComponent build() {
      // A missing view or AppComponent makes build() throw IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, DailyComicsView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Every build() yields a fresh component with its own model and presenter.
      return new DaggerDailyFragComponent(appComponent, view);
    }
  }
  /**
   * Calls appComponent.repositoryManager() each time and throws NullPointerException, with the
   * message below, if it returns null.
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
   * Fetches the Application from the AppComponent on every get(), rejecting null.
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
