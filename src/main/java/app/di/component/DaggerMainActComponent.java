/*
 * Builds the object graph for MainActivity: a builder takes an AppComponent and a
 * StoragePermissionView, the constructor wires a chain of providers, and inject() hands a
 * presenter and an RxPermissions object to the activity. The application-wide objects (repository
 * manager, error handler, app manager, Application, executor) come from the AppComponent through
 * small adapter providers that ask it again on every request. The model, presenter and permissions
 * object are wrapped in DoubleCheck, so each is created once per component and then reused.
 * Nothing beyond the providers exists until the first inject() call.
 */
package app.di.component;

import android.app.Application;

import com.privevik.mvp.model.MainActModel;
import com.privevik.mvp.model.MainActModelFactory;
import com.privevik.mvp.presenter.MainActPresenter;
import com.privevik.mvp.presenter.MainActPresenterFactory;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.MainActivityPermissionsInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import app.contract.StoragePermissionView;
import app.di.component.MainActivityComponent.MainActivityComponentBuilder;
import app.di.permission.FragmentPermissionsFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences the unchecked and raw-type warnings from the raw Provider cast in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainActComponent implements MainActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainActModel> mainActModelProvider;

  // Wraps the caller's view, and the same object goes to both the presenter and the permissions
  // factory, so both act on one view.
  private Provider<StoragePermissionView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExecutorService> executorProvider;

  private Provider<MainActPresenter> mainActPresenterProvider;

  private Provider<RxPermissions> providePermissionsCheckedProvider;

  private DaggerMainActComponent(AppComponent appComponentParam,
      StoragePermissionView moduleParam) {

    // Only providers are created here; the presenter, model and permissions object wait until
    // something calls get() on them.
    initialize(appComponentParam, moduleParam);

  }

  // Each call returns a new Builder, so each build() yields a separate component with its own
  // cached presenter.
  public static MainActivityComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final StoragePermissionView moduleParam) {
    // The AppComponent-backed providers are thin adapters that do no caching of their own.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the model from the repository manager, and
    // later calls return that same instance.
    this.mainActModelProvider = DoubleCheck.provider(MainActModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.executorProvider = new ExecutorProvider(appComponentParam);
    // Every provider passed here must already be assigned, because create() takes the references
    // as they are at this moment, and a field still null would be captured as null.
    this.mainActPresenterProvider = DoubleCheck.provider(MainActPresenterFactory.create((Provider) mainActModelProvider, moduleProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, executorProvider));
    this.providePermissionsCheckedProvider = DoubleCheck.provider(FragmentPermissionsFactory.create(moduleProvider));
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The first get() builds the presenter and, through it, the model; a second MainActivity
    // injected by the same component receives that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainActPresenterProvider.get());
    MainActivityPermissionsInjector.injectPermissions(instance, providePermissionsCheckedProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  // Both set methods must be called before build(); each rejects null at once, and build()
  // fails if either was never set.
  private static final class Builder implements MainActivityComponentBuilder {
    private StoragePermissionView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(StoragePermissionView module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, StoragePermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainActComponent(appComponent, module);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // A null from the AppComponent becomes a NullPointerException with this message, raised when
      // inject() first pulls the value rather than at build().
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExecutorProvider implements Provider<ExecutorService> {
    private final AppComponent appComponent;

    ExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExecutorService get() {
      // In this component the executor reaches only the presenter factory.
      ExecutorService provided = appComponent.executorService();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
