package app.di.bookstore;

import com.privevik.mvp.model.bookstore.HistoryModel;
import com.privevik.mvp.model.bookstore.HistoryModelFactory;
import com.privevik.mvp.presenter.bookstore.HistoryPresenter;
import com.privevik.mvp.ui.fragment.bookstore.HistoryFragment;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.h;
import com.jess.arms.c.l;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.mvp.contract.bookstore.HistoryView;

/**
 * Wiring for the history fragment; the model is its only scoped binding.
 */
public final class HistoryComponentImpl implements HistoryComponent {
    private Provider<l> cacheProvider;

    private Provider<HistoryModel> historyModelProvider;

    private final HistoryView view;

    private HistoryComponentImpl(Builder builder) {
        // The view is held as a plain field because the presenter is constructed directly rather
        // than through a provider.
        this.view = builder.view;

        initialize(builder);

    }

    public static HistoryComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.cacheProvider = new AppCacheProvider(builder.appComponent);

        this.historyModelProvider =
                DoubleCheck.provider(HistoryModelFactory.create(cacheProvider));
    }

    @Override
    public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
    }

    // The presenter is unscoped: a new one is built for every injection.
    private HistoryPresenter historyPresenter() {
        // Every presenter shares the single scoped model and the same view instance.
        return new HistoryPresenter(historyModelProvider.get(), view);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        h.a(instance, historyPresenter());
        return instance;
    }

    private static final class Builder implements HistoryComponent.Builder {
        private HistoryView view;


        private a_2 appComponent;

        @Override
        public Builder view(HistoryView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HistoryComponent build() {
            // build() throws unless both the view and the app component were set.
            Preconditions.checkBuilderRequirement(view, HistoryView.class);
            Preconditions.checkBuilderRequirement(appComponent, a_2.class);
            return new HistoryComponentImpl(this);
        }
    }

    // Exposes the app component's h() binding as a provider for the model factory.
    private static class AppCacheProvider implements Provider<l> {
        private final a_2 appComponent;

        AppCacheProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            // A null cache from h() is rejected here rather than passed on to the model.
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
