package app.di.user;

import app.core.mvp.contract.user.GenderView;
import com.privevik.mvp.model.user.GenderModel;
import com.privevik.mvp.model.user.GenderModel_Factory;
import com.privevik.mvp.presenter.user.GenderPresenter;
import com.privevik.mvp.ui.activity.user.GenderActivity;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.e_2;
import com.jess.arms.c.l;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new GenderPresenter is made on every inject call, while the model is cached once per
 * component.
 */
public final class GenderComponentImpl implements GenderComponent {
    private final GenderView module;

    private Provider<l> repositoryProvider;

    private Provider<GenderModel> modelProvider;

    /**
     * The view is kept as a plain field because only the presenter needs it.
     */
    private GenderComponentImpl(a_2 appComponent, GenderView view) {
        this.module = view;
        initialize(appComponent, view);
    }

    public static GenderComponentBuilder builder() {
        return new GenderComponentBuilderImpl();
    }

    private void initialize(a_2 appComponent, GenderView view) {
        // Fetches the repository from the app component lazily, on each get.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // DoubleCheck caches the first model built, so every presenter from this component shares
        // one GenderModel.
        this.modelProvider = DoubleCheck.provider(GenderModel_Factory.create(repositoryProvider));
    }

    private GenderPresenter newPresenter() {
        return new GenderPresenter(modelProvider.get(), module);
    }

    private GenderActivity injectActivity(GenderActivity instance) {
        // Presenter is constructed fresh here and stored on the activity through the base-class
        // helper.
        e_2.a(instance, newPresenter());
        return instance;
    }

    @Override
    public void inject(GenderActivity activity) {
        injectActivity(activity);
    }

    private static final class GenderComponentBuilderImpl implements GenderComponentBuilder {
        private GenderView module;

        private a_2 appComponent;

        private GenderComponentBuilderImpl() {}

        @Override
        public GenderComponentBuilderImpl setModule(GenderView view) {
            // Null is rejected at set time, so build() only reports a setter that was never
            // called.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public GenderComponentBuilderImpl setAppComponent(a_2 component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public GenderComponent build() {
            // Throws IllegalStateException naming the missing type if setModule was skipped.
            Preconditions.checkBuilderRequirement(module, GenderView.class);
            Preconditions.checkBuilderRequirement(appComponent, a_2.class);
            return new GenderComponentImpl(appComponent, module);
        }
    }

    private static class RepositoryProvider implements Provider<l> {
        private final a_2 appComponent;

        RepositoryProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            // Throws NullPointerException with this message if the app component returns null.
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
