/*
 * Wires the user screen's objects for one component instance. The builder collects a
 * PermissionView and an AppComponent, and build() hands both to the private constructor, where
 * initialize creates one provider per dependency. Most providers are wrapped in DoubleCheck, so
 * each component gives out a single instance of them. The four AppComponent-backed providers ask
 * the AppComponent again on every get(). inject then pulls from the cached providers, so the
 * presenter, adapter and list it fills are the same objects the providers return later.
 */
package app.di.component;

import android.app.Application;

import com.privevik.mvp.model.UserModel;
import com.privevik.mvp.model.UserModelFactory;
import com.privevik.mvp.presenter.UserPresenter;
import com.privevik.mvp.presenter.UserPresenterFactory;
import com.privevik.mvp.model.entity.User;
import com.privevik.mvp.ui.activity.UserActivity;
import com.privevik.mvp.ui.activity.UserActivityInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import app.contract.PermissionView;
import app.di.component.UserActivityComponent.UserActivityComponentBuilder;
import app.di.permission.ActivityPermissionsFactory;
import app.di.permission.GridLayoutManagerFactory;
import app.di.permission.UserAdapterFactory;
import app.di.permission.UserListFactory;
import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for UserActivity, built from an AppComponent and a PermissionView instance; it injects the
 * presenter through BaseActivity_MembersInjector, then the grid layout manager, the user list adapter
 * and RxPermissions through UserActivityInjector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserActComponent implements UserActivityComponent {
  // Not cached; it only feeds the model factory, which is cached, so it is read when the UserModel
  // is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<PermissionView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<User>> usersProvider;

  private Provider<RecyclerView.Adapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<UserPresenter> userPresenterProvider;

  // All setup runs in initialize, so every provider is assigned before inject can be called.
  private DaggerUserActComponent(AppComponent appComponentParam,
      PermissionView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  // Typical use: builder().setModule(view).setAppComponent(appComponent).build().inject(activity).
  public static UserActivityComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final PermissionView moduleParam) {
    // Providers are created in dependency order. A factory given a provider field that is still
    // unassigned would capture null, so usersProvider must precede adapterProvider and
    // moduleProvider must precede the layout manager and permissions.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Cached: one UserModel per component, created on the first get().
    this.userModelProvider = DoubleCheck.provider(UserModelFactory.create(repositoryManagerProvider));
    // Always returns the exact PermissionView given to the builder.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    // This provider and the next two are not cached. Each get() calls the AppComponent accessor
    // again and rejects a null result.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One user list per component; the adapter and the presenter share it.
    this.usersProvider = DoubleCheck.provider(UserListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(UserAdapterFactory.create(usersProvider));
    // The layout manager and RxPermissions are both built from the one PermissionView instance,
    // and each is cached.
    this.layoutManagerProvider = DoubleCheck.provider(GridLayoutManagerFactory.create(moduleProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(ActivityPermissionsFactory.create(moduleProvider));
    // Cached presenter built from the model, view, AppComponent services, list and adapter.
    this.userPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create((Provider) userModelProvider, moduleProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, (Provider) adapterProvider));
  }

  // Fills the activity in place, presenter first through the base-activity injector, then the
  // three UserActivity fields. Because adapterProvider is cached, the adapter set here is the same
  // object the presenter was built with.
  private UserActivity injectUserActivity(UserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    UserActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    UserActivityInjector.injectAdapter(instance, adapterProvider.get());
    UserActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(UserActivity userActivity) {
    // The returned instance is ignored; the activity's fields are already set.
    injectUserActivity(userActivity);
  }

  // setModule and setAppComponent throw on null; build() throws if either was skipped.
  private static final class Builder implements UserActivityComponentBuilder {
    private PermissionView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(PermissionView module) {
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
    public UserActivityComponent build() {
      // These checks run in this order, so a build missing both inputs fails on the module first.
      Preconditions.checkBuilderRequirement(module, PermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserActComponent(appComponent, module);
    }
  }

  // Adapts one AppComponent accessor to a Provider. The three classes below follow the same
  // pattern with other accessors.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // A null from the AppComponent becomes a NullPointerException with this message, so it never
      // reaches the model factory.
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
}
