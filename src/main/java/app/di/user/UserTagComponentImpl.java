/*
 * Builds the UserTagActivity graph by hand. The builder checks that the view and AppComponent are
 * set, and the constructor keeps the view and creates a lazily resolved repository provider that
 * feeds a memoized UserTagModel. Each inject call builds a fresh UserTagPresenter from that model
 * and the view and assigns it through the base activity injector.
 */
package app.di.user;

import app.core.mvp.contract.user.UserTagView;
import com.privevik.mvp.model.user.UserTagModel;
import com.privevik.mvp.model.user.UserTagModel_Factory;
import com.privevik.mvp.presenter.user.UserTagPresenter;
import com.privevik.mvp.ui.activity.user.UserTagActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserTagComponentImpl implements UserTagComponent {
    private final UserTagView module;

    private Provider<IRepositoryManager> repositoryProvider;

    /**
     * Memoized with DoubleCheck, so one UserTagModel serves every presenter this component
     * creates.
     */
    private Provider<UserTagModel> userTagModelProvider;

    private UserTagComponentImpl(AppComponent appComponent, UserTagView view) {
        this.module = view;
        initialize(appComponent, view);
    }

    public static UserTagComponentBuilder builder() {
        return new UserTagComponentBuilderImpl();
    }

    private void initialize(AppComponent appComponent, UserTagView view) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.userTagModelProvider =
                DoubleCheck.provider(UserTagModel_Factory.create(repositoryProvider));
    }

    /**
     * Builds a new presenter on every call; only its model is shared between calls.
     */
    private UserTagPresenter newPresenter() {
        return new UserTagPresenter(userTagModelProvider.get(), module);
    }

    /**
     * Returns the same instance it received; inject discards the return value.
     */
    private UserTagActivity injectActivity(UserTagActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, newPresenter());
        return instance;
    }

    @Override
    public void inject(UserTagActivity activity) {
        injectActivity(activity);
    }

    private static final class UserTagComponentBuilderImpl implements UserTagComponentBuilder {
        private UserTagView module;

        private AppComponent appComponent;

        private UserTagComponentBuilderImpl() {
        }

        @Override
        public UserTagComponentBuilderImpl setModule(UserTagView view) {
            // A null view fails here with a NullPointerException rather than at build time.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public UserTagComponentBuilderImpl setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public UserTagComponent build() {
            // Both checks run before construction, so a half-configured builder throws an
            // IllegalStateException and no providers are created.
            Preconditions.checkBuilderRequirement(module, UserTagView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new UserTagComponentImpl(appComponent, module);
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
