/*
 * Gives the history fragment a presenter built from a cached model and the view passed to the
 * builder. Only the model is held as a provider, wrapped in DoubleCheck so one instance serves the
 * whole component. The view is a plain field copied in the constructor. Each inject() builds a new
 * presenter around the shared model, so two fragments injected from one component get separate
 * presenters but the same model.
 */
package app.di.bookstore;

import com.privevik.mvp.model.bookstore.HistoryModel;
import com.privevik.mvp.model.bookstore.HistoryModelFactory;
import com.privevik.mvp.presenter.bookstore.HistoryPresenter;
import com.privevik.mvp.ui.fragment.bookstore.HistoryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.mvp.contract.bookstore.HistoryView;

public final class HistoryComponentImpl implements HistoryComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<HistoryModel> historyModelProvider;

    /**
     * Passed straight to every presenter. No Provider wraps it, since nothing else here needs it.
     */
    private final HistoryView view;

    private HistoryComponentImpl(Builder builder) {
        // Final, so it is set in the constructor before initialize() runs.
        this.view = builder.view;

        initialize(builder);

    }

    public static HistoryComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must precede the model provider, which captures this field's value.
        this.cacheProvider = new AppCacheProvider(builder.appComponent);

        // Memoized, so every presenter made by this component gets the same model.
        this.historyModelProvider =
                DoubleCheck.provider(HistoryModelFactory.create(cacheProvider));
    }

    @Override
    public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
    }

    // The presenter is unscoped: a new one is built for every injection.
    private HistoryPresenter historyPresenter() {
        return new HistoryPresenter(historyModelProvider.get(), view);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        // The only member injection, done with a newly built presenter on each call.
        BaseFragment_MembersInjector.injectMPresenter(instance, historyPresenter());
        return instance;
    }

    /**
     * Setters throw on null, and build() throws if a required input was never set.
     */
    private static final class Builder implements HistoryComponent.Builder {
        private HistoryView view;


        private AppComponent appComponent;

        @Override
        public Builder view(HistoryView view) {
            // Throws NullPointerException on a null view, so an unset field is the only null
            // build() can see.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HistoryComponent build() {
            // Throws IllegalStateException naming HistoryView if view() was not called. No
            // component is constructed.
            Preconditions.checkBuilderRequirement(view, HistoryView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HistoryComponentImpl(this);
        }
    }

    // Exposes the app component's repositoryManager() binding as a provider for the model factory.
    private static class AppCacheProvider implements Provider<IRepositoryManager> {
        /**
         * repositoryManager() is read on each get(), not when the provider is created.
         */
        private final AppComponent appComponent;

        AppCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null cache from repositoryManager() is rejected here rather than passed on to the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
