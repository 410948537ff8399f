package app.di.component;

import android.app.Application;

import com.privevik.mvp.model.SplashActModel;
import com.privevik.mvp.model.SplashActModelFactory;
import com.privevik.mvp.presenter.SplashPresenter;
import com.privevik.mvp.presenter.SplashPresenterFactory;
import com.privevik.mvp.ui.activity.SplashActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import app.contract.LoginView;
import app.di.component.SplashActivityComponent.SplashActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SplashActivity, built from an AppComponent and a LoginView instance; it injects the
 * presenter through BaseActivity_MembersInjector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashActComponent implements SplashActivityComponent {
  // Not cached: every get() goes back to the AppComponent, and the same holds for the other
  // AppComponent-backed providers.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Passed to the presenter factory through a raw Provider cast, which is why the class suppresses
  // unchecked and rawtypes warnings.
  private Provider<SplashActModel> splashActModelProvider;

  // Holds the LoginView given to setModule and is passed to the presenter factory.
  private Provider<LoginView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Not cached either: each get() asks the AppComponent for its ExecutorService.
  private Provider<ExecutorService> executorProvider;

  // Assigned last in initialize, after every provider it reads from exists.
  private Provider<SplashPresenter> splashPresenterProvider;

  // Reachable only through the Builder, which has already checked both arguments for null.
  private DaggerSplashActComponent(AppComponent appComponentParam,
      LoginView moduleParam) {

    // All providers are created here, before any inject call can read them.
    initialize(appComponentParam, moduleParam);

  }

  public static SplashActivityComponentBuilder builder() {
    // Each call gives a fresh Builder, so separate components never share a cached model or
    // presenter.
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final LoginView moduleParam) {
    // Must come before the model provider, which is built from it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Cached: one SplashActModel per component, created on the first get().
    this.splashActModelProvider = DoubleCheck.provider(SplashActModelFactory.create(repositoryManagerProvider));
    // Always returns the exact LoginView given to the builder.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Must exist before the presenter provider, which takes it as its last factory argument.
    this.executorProvider = new ExecutorProvider(appComponentParam);
    // Cached presenter built from the model, view and AppComponent services.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create((Provider) splashActModelProvider, moduleProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, executorProvider));
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Because the presenter provider is cached, repeated inject calls on one component hand out
    // the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  // setModule and setAppComponent throw on null; build() throws if either was skipped.
  private static final class Builder implements SplashActivityComponentBuilder {
    private LoginView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(LoginView module) {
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
    public SplashActivityComponent build() {
      // Checked before appComponent, so when both are missing the error names LoginView.
      Preconditions.checkBuilderRequirement(module, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes appComponent first, the reverse of the check order above.
      return new DaggerSplashActComponent(appComponent, module);
    }
  }

  // Stores only the component and reads repositoryManager() on every get().
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // A null from the AppComponent fails here with a NullPointerException carrying this message,
      // not later inside the model.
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
      // A null executor from the AppComponent fails here rather than inside the presenter.
      ExecutorService provided = appComponent.executorService();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
