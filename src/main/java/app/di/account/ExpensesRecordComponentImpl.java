/*
 * Builds the objects behind the expenses record screen, caches them and injects them into a
 * fragment. The builder accepts only non-null values for the view and the app component.
 * initialize() then creates the providers in dependency order: repository manager, model, record
 * list, adapter and presenter. Every provider except the view is wrapped in DoubleCheck, so each
 * object is created once per component instance. The adapter and presenter therefore share one
 * list, and any caller of adapterProvider gets the same adapter. inject() passes the cached
 * presenter and adapter to the fragment.
 */
package app.di.account;

import com.privevik.mvp.model.account.ExpensesRecordModel;
import com.privevik.mvp.model.account.ExpensesRecordModelFactory;
import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.privevik.mvp.presenter.account.ExpensesRecordPresenter;
import com.privevik.mvp.presenter.account.ExpensesRecordPresenterFactory;
import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;
import com.privevik.mvp.ui.fragment.account.ExpensesRecordFragment;
import com.privevik.mvp.ui.fragment.account.ExpensesRecordFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.mvp.contract.account.ExpensesView;
import app.di.provider.account.ExpensesAdapterFactory;
import app.di.provider.account.ExpensesRecordListFactory;

import java.util.List;

public final class ExpensesRecordComponentImpl implements ExpensesRecordComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<ExpensesRecordModel> expensesRecordModelProvider;

    private Provider<ExpensesView> viewProvider;

    /**
     * One list instance per component, shared by the adapter and presenter providers.
     */
    private Provider<List<ExpensesRecordResp.Record>> recordsProvider;

    private Provider<ExpensesRecordAdapter> adapterProvider;

    private Provider<ExpensesRecordPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build() after both required inputs have been
     * checked.
     */
    private ExpensesRecordComponentImpl(Builder builder) {

        initialize(builder);

    }

    public static ExpensesRecordComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must be assigned first, because the model factory below captures this field's value when
        // it is created. Moving it later would pass null.
        this.cacheProvider = new AppCacheProvider(builder.appComponent);

        this.expensesRecordModelProvider =
                DoubleCheck.provider(ExpensesRecordModelFactory.create(cacheProvider));

        // Wraps the view, already checked for null, so it can go where a Provider is expected.
        // Every get() returns that same view.
        this.viewProvider = InstanceFactory.create(builder.view);

        // Takes neither the view nor the model, so the list is built on its own and cached for the
        // adapter and presenter to share.
        this.recordsProvider = DoubleCheck.provider(ExpensesRecordListFactory.getInstance());

        // Needs recordsProvider and viewProvider, so this assignment must come after both.
        this.adapterProvider =
                DoubleCheck.provider(ExpensesAdapterFactory.create(recordsProvider, viewProvider));

        // Created last because it takes all three earlier providers. It is memoized, so the
        // presenter is built on the first get() and reused after that.
        this.presenterProvider =
                DoubleCheck.provider(
                        ExpensesRecordPresenterFactory.create(
                                expensesRecordModelProvider, viewProvider, recordsProvider, adapterProvider));
    }

    @Override
    public void inject(ExpensesRecordFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter is fetched before the adapter. Both providers are cached, so a second inject()
     * on this component gives a new fragment the same presenter and adapter.
     */
    private ExpensesRecordFragment injectFragment(ExpensesRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ExpensesRecordFragmentMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null at once, and build() catches an
     * input that was never set.
     */
    private static final class Builder implements ExpensesRecordComponent.Builder {
        private ExpensesView view;

        private AppComponent appComponent;

        @Override
        public Builder view(ExpensesView view) {
            // Throws NullPointerException on a null view, so build() can only see null if view()
            // was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ExpensesRecordComponent build() {
            // Throws IllegalStateException naming the missing type. For example, calling build()
            // without view() fails here, before any provider exists.
            Preconditions.checkBuilderRequirement(view, ExpensesView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ExpensesRecordComponentImpl(this);
        }
    }

    // Exposes the app component's repositoryManager() binding as a provider for the model factory.
    private static class AppCacheProvider implements Provider<IRepositoryManager> {
        /**
         * repositoryManager() is queried on each get() rather than at construction, so the app
         * component is not used until a model is created.
         */
        private final AppComponent appComponent;

        AppCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from repositoryManager() throws at the moment of lookup rather than reaching the model later.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
