/*
 * Wires the recharge record fragment to a model, a record list, an adapter and a presenter, each
 * created once per component. The builder checks the view and the app component. initialize()
 * orders the providers so each dependency is assigned before the provider that takes it.
 * DoubleCheck caching means the adapter and presenter share one list. injectFragment() passes the
 * cached presenter and adapter to the fragment.
 */
package app.di.account;

import com.privevik.mvp.model.account.RechargeRecordModel;
import com.privevik.mvp.model.account.RechargeRecordModelFactory;
import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.privevik.mvp.presenter.account.RechargeRecordPresenter;
import com.privevik.mvp.presenter.account.RechargeRecordPresenterFactory;
import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;
import com.privevik.mvp.ui.fragment.account.RechargeRecordFragment;
import com.privevik.mvp.ui.fragment.account.RechargeRecordFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.mvp.contract.account.RechargeView;
import app.di.provider.account.RechargeAdapterFactory;
import app.di.provider.account.RechargeRecordListFactory;

import java.util.List;

public final class RechargeRecordComponentImpl implements RechargeRecordComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<RechargeRecordModel> rechargeRecordModelProvider;

    private Provider<RechargeView> viewProvider;

    /**
     * A single cached list per component, passed to both the adapter and presenter providers.
     */
    private Provider<List<RechargeRecordResp.Record>> recordsProvider;

    private Provider<RechargeRecordAdapter> adapterProvider;

    private Provider<RechargeRecordPresenter> presenterProvider;

    private RechargeRecordComponentImpl(Builder builder) {

        initialize(builder);

    }

    public static RechargeRecordComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Set before the model provider, which takes this field's current value when created.
        this.cacheProvider = new AppCacheProvider(builder.appComponent);

        this.rechargeRecordModelProvider =
                DoubleCheck.provider(RechargeRecordModelFactory.create(cacheProvider));

        // Always returns the view given to the builder, which has already been checked for null.
        this.viewProvider = InstanceFactory.create(builder.view);

        // Built without the view or model, then cached so the adapter and presenter receive the
        // same instance.
        this.recordsProvider = DoubleCheck.provider(RechargeRecordListFactory.getInstance());

        // Follows recordsProvider and viewProvider because it takes both.
        this.adapterProvider =
                DoubleCheck.provider(RechargeAdapterFactory.create(recordsProvider, viewProvider));

        // Needs the model, view, list and adapter providers, so it is assigned last. The presenter
        // is created on its first get() and reused.
        this.presenterProvider =
                DoubleCheck.provider(
                        RechargeRecordPresenterFactory.create(
                                rechargeRecordModelProvider, viewProvider, recordsProvider, adapterProvider));
    }

    @Override
    public void inject(RechargeRecordFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Both values are cached, so injecting another fragment from this component reuses the same
     * presenter and adapter.
     */
    private RechargeRecordFragment injectFragment(RechargeRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        RechargeRecordFragmentMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * view() and appComponent() throw on null, and build() throws if either was skipped.
     */
    private static final class Builder implements RechargeRecordComponent.Builder {
        private RechargeView view;

        private AppComponent appComponent;

        @Override
        public Builder view(RechargeView view) {
            // A null argument throws NullPointerException here, not later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RechargeRecordComponent build() {
            // Throws IllegalStateException naming RechargeView when view() was not called, before
            // any provider is created.
            Preconditions.checkBuilderRequirement(view, RechargeView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RechargeRecordComponentImpl(this);
        }
    }

    // Exposes the app component's repositoryManager() binding as a provider for the model factory.
    private static class AppCacheProvider implements Provider<IRepositoryManager> {
        /**
         * repositoryManager() is called on every get(), not captured once.
         */
        private final AppComponent appComponent;

        AppCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from repositoryManager() is rejected here, where the cache is looked up, rather than failing
            // inside the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
