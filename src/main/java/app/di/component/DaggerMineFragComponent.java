/*
 * Wires the dependencies for TabFragmentMine and injects its presenter. The builder needs a
 * SettingsView and an AppComponent, and the private constructor turns them into providers. Objects
 * shared across the app are read from the AppComponent through per-type adapter providers. The
 * model and presenter are wrapped in DoubleCheck and so are built at most once per component.
 * inject() triggers that construction on its first call.
 */
package app.di.component;

import android.app.Application;

import com.privevik.mvp.model.MineFragModel;
import com.privevik.mvp.model.MineFragModelFactory;
import com.privevik.mvp.presenter.MineFragPresenter;
import com.privevik.mvp.presenter.MineFragPresenterFactory;
import com.privevik.mvp.ui.fragment.TabFragmentMine;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import app.contract.SettingsView;
import app.di.component.TabMineFragmentComponent.TabMineFragmentComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast in initialize is an unchecked conversion; this annotation keeps it from
 * raising warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineFragComponent implements TabMineFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineFragModel> mineFragModelProvider;

  // A fixed provider that returns the SettingsView given to the builder; it is the only view the
  // presenter ever receives.
  private Provider<SettingsView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineFragPresenter> mineFragPresenterProvider;

  private DaggerMineFragComponent(AppComponent appComponentParam,
      SettingsView moduleParam) {

    // The constructor is reachable only through Builder.build(), which has already rejected
    // missing or null inputs.
    initialize(appComponentParam, moduleParam);

  }

  public static TabMineFragmentComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SettingsView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Memoized, so the repository-backed model is created on the first request and shared after
    // that.
    this.mineFragModelProvider = DoubleCheck.provider(MineFragModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Assigned last because it consumes the five providers above; the raw cast hands over the
    // model provider without a generic type check.
    this.mineFragPresenterProvider = DoubleCheck.provider(MineFragPresenterFactory.create((Provider) mineFragModelProvider, moduleProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  private TabFragmentMine injectTabFragmentMine(TabFragmentMine instance) {
    // Calling inject() twice on one component gives both fragments one shared presenter, since the
    // DoubleCheck provider returns the cached instance after the first call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mineFragPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TabFragmentMine tabFragmentMine) {
    injectTabFragmentMine(tabFragmentMine);
  }

  // setModule and setAppComponent throw on null; build() throws if either was skipped.
  private static final class Builder implements TabMineFragmentComponentBuilder {
    private SettingsView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(SettingsView module) {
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
    public TabMineFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, SettingsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineFragComponent(appComponent, module);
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
      // A null reply from the AppComponent fails here with a NullPointerException at injection
      // time.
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
      // Fetched again on each get(), with no caching in this adapter.
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
