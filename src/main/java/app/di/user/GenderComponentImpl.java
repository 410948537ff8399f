/*
 * Implements GenderComponent by wiring providers by hand: the builder collects the view and
 * AppComponent, build() checks both, and the constructor stores the view and creates the
 * providers. Each inject call builds a new GenderPresenter from the cached GenderModel and the
 * stored view, then sets it as the activity's presenter.
 */
package app.di.user;

import app.core.mvp.contract.user.GenderView;
import com.privevik.mvp.model.user.GenderModel;
import com.privevik.mvp.model.user.GenderModel_Factory;
import com.privevik.mvp.presenter.user.GenderPresenter;
import com.privevik.mvp.ui.activity.user.GenderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GenderComponentImpl implements GenderComponent {
    private final GenderView module;

    private Provider<IRepositoryManager> repositoryProvider;

    private Provider<GenderModel> modelProvider;

    /**
     * The view is stored before initialize runs because newPresenter reads the field; initialize
     * does not read its view argument.
     */
    private GenderComponentImpl(AppComponent appComponent, GenderView view) {
        this.module = view;
        initialize(appComponent, view);
    }

    public static GenderComponentBuilder builder() {
        return new GenderComponentBuilderImpl();
    }

    private void initialize(AppComponent appComponent, GenderView view) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // DoubleCheck memoizes the factory, so every presenter built by this component shares one
        // GenderModel, created on the first get.
        this.modelProvider = DoubleCheck.provider(GenderModel_Factory.create(repositoryProvider));
    }

    /**
     * Not cached: injecting two activities through one component yields two presenters that share
     * the same model.
     */
    private GenderPresenter newPresenter() {
        return new GenderPresenter(modelProvider.get(), module);
    }

    private GenderActivity injectActivity(GenderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, newPresenter());
        return instance;
    }

    @Override
    public void inject(GenderActivity activity) {
        injectActivity(activity);
    }

    private static final class GenderComponentBuilderImpl implements GenderComponentBuilder {
        private GenderView module;

        private AppComponent appComponent;

        private GenderComponentBuilderImpl() {}

        @Override
        public GenderComponentBuilderImpl setModule(GenderView view) {
            // checkNotNull throws a NullPointerException at once on a null argument, so a null
            // never reaches build().
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public GenderComponentBuilderImpl setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public GenderComponent build() {
            // Throws an IllegalStateException naming the missing type if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(module, GenderView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GenderComponentImpl(appComponent, module);
        }
    }

    private static class RepositoryProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Looks up the repository manager each time get is called and turns a null result into a
         * NullPointerException.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
