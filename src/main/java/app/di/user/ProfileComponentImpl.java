/*
 * Wires ProfileActivity through cached providers. The repository manager feeds a memoized
 * ProfileModel. That model, the wrapped PermissionView and the app's RxErrorHandler feed a
 * memoized ProfilePresenter, and the same view provider feeds a memoized RxPermissions. Unlike the
 * other user components, the presenter is cached, so repeated inject calls on one component give
 * every activity the same presenter and RxPermissions instance. The builder must receive both
 * inputs before build().
 */
package app.di.user;

import app.core.mvp.contract.user.PermissionView;
import app.module.permission.RxPermissionsFactory;
import com.privevik.mvp.model.user.ProfileModel;
import com.privevik.mvp.model.user.ProfileModel_Factory;
import com.privevik.mvp.ui.activity.user.ProfileActivity;
import com.privevik.mvp.ui.activity.user.ProfileActivityMembersInjector;
import com.privevik.mvp.ui.activity.user.ProfilePresenter;
import com.privevik.mvp.ui.activity.user.ProfilePresenterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileComponentImpl implements ProfileComponent {

    private Provider<IRepositoryManager> repositoryProvider;

    private Provider<ProfileModel> profileModelProvider;

    /**
     * Holds the view wrapped as a provider that returns the same instance on every get; the
     * presenter and permissions factories both read it.
     */
    private Provider<PermissionView> module;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ProfilePresenter> presenterProvider;

    private Provider<RxPermissions> permissionsProvider;

    /**
     * The view is not kept as a field here; it is reachable only through the module provider.
     */
    private ProfileComponentImpl(AppComponent appComponent, PermissionView view) {
        initialize(appComponent, view);
    }

    public static ProfileComponentBuilder builder() {
        return new ProfileComponentBuilderImpl();
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, PermissionView view) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.profileModelProvider =
                DoubleCheck.provider(ProfileModel_Factory.create(repositoryProvider));
        this.module = InstanceFactory.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        // The raw Provider cast passes the model provider without a generic type check, and the
        // SuppressWarnings on this method covers that unchecked use.
        this.presenterProvider =
                DoubleCheck.provider(
                        ProfilePresenterFactory.create(
                                (Provider) profileModelProvider, module, errorHandlerProvider));
        // Runs after module is assigned because the factory captures that provider; moving it
        // earlier would hand the factory null.
        this.permissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(module));
    }

    private ProfileActivity injectActivity(ProfileActivity instance) {
        // The first call creates and caches the presenter, and later calls return it; the
        // permissions object is resolved second and is cached the same way.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ProfileActivityMembersInjector.injectPermissions(instance, permissionsProvider.get());

        return instance;
    }

    @Override
    public void inject(ProfileActivity activity) {
        injectActivity(activity);
    }

    private static final class ProfileComponentBuilderImpl implements ProfileComponentBuilder {
        private PermissionView module;

        private AppComponent appComponent;

        private ProfileComponentBuilderImpl() {
        }

        @Override
        public ProfileComponentBuilderImpl setModule(PermissionView view) {
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ProfileComponentBuilderImpl setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public ProfileComponent build() {
            // Fails with an IllegalStateException if setModule or setAppComponent was skipped.
            Preconditions.checkBuilderRequirement(module, PermissionView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ProfileComponentImpl(appComponent, module);
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
