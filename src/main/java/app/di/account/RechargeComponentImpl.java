/*
 * Assembles the recharge activity's dependencies: a model backed by the app's repository manager,
 * a product list, an adapter, a layout manager and a presenter. The builder rejects a null or
 * missing view or app component. initialize() creates each provider before any provider that takes
 * it. Every provider except the view is wrapped in DoubleCheck and keeps one instance per
 * component. So the list handed to the activity is the same list the adapter and presenter
 * receive. injectActivity() copies the cached presenter, list, layout manager and adapter into the
 * activity.
 */
package app.di.account;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.model.account.RechargeModel;
import com.privevik.mvp.model.account.RechargeModelFactory;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.presenter.account.RechargePresenter;
import com.privevik.mvp.presenter.account.RechargePresenterFactory;
import com.privevik.mvp.ui.activity.account.RechargeActivity;
import com.privevik.mvp.ui.activity.account.RechargeActivityInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.mvp.contract.account.ProductView;
import app.di.provider.account.ProductAdapterFactory;
import app.di.provider.account.ProductLayoutManagerFactory;
import app.di.provider.account.ProductListFactory;

import java.util.List;

public final class RechargeComponentImpl implements RechargeComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<ProductView> viewProvider;
    private Provider<RechargeModel> rechargeModelProvider;
    /**
     * Held as the base RecyclerView.Adapter type, so the presenter factory and the activity
     * receive the adapter through that type.
     */
    private Provider<RecyclerView.Adapter> adapterProvider;
    private Provider<RechargePresenter> presenterProvider;
    private Provider<List<ProductRes.ProductEntity>> productsProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private RechargeComponentImpl(Builder builder) {

        initialize(builder);

    }

    public static RechargeComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Assigned before the model provider, which captures this field's value when it is
        // created.
        this.cacheProvider = new AppCacheProvider(builder.appComponent);

        this.rechargeModelProvider = DoubleCheck.provider(RechargeModelFactory.create(cacheProvider));

        this.viewProvider = InstanceFactory.create(builder.view);

        // Created before the adapter and presenter providers, which both take it. One cached list
        // is shared by them and by the activity.
        this.productsProvider = DoubleCheck.provider(ProductListFactory.getInstance());

        this.adapterProvider =
                DoubleCheck.provider(ProductAdapterFactory.create(productsProvider, viewProvider));

        // Takes the adapter and product providers, so both must already be assigned. The presenter
        // is built on the first get() and reused.
        this.presenterProvider = DoubleCheck.provider(RechargePresenterFactory.create(rechargeModelProvider, viewProvider, adapterProvider, productsProvider));

        // Depends only on the view, so it just has to come after viewProvider. It is cached like
        // the others.
        this.layoutManagerProvider = DoubleCheck.provider(ProductLayoutManagerFactory.create(viewProvider));
    }

    @Override
    public void inject(RechargeActivity activity) {
        injectActivity(activity);
    }

    /**
     * All four values come from cached providers. Repeated inject() calls on one component
     * therefore hand out the same presenter, list, layout manager and adapter.
     */
    private RechargeActivity injectActivity(RechargeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        RechargeActivityInjector.setProductEntities(instance, productsProvider.get());
        RechargeActivityInjector.setLayoutManager(instance, layoutManagerProvider.get());
        RechargeActivityInjector.setAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Setters reject null immediately, and build() rejects inputs that were never set.
     */
    private static final class Builder implements RechargeComponent.Builder {
        private ProductView view;


        private AppComponent appComponent;

        @Override
        public Builder view(ProductView view) {
            // Throws NullPointerException on null, so an unset field is the only null that build()
            // can meet.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RechargeComponent build() {
            // Throws IllegalStateException naming ProductView if view() was never called. Nothing
            // is constructed in that case.
            Preconditions.checkBuilderRequirement(view, ProductView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RechargeComponentImpl(this);
        }
    }

    // Exposes the app component's repositoryManager() binding as a provider for the model factory.
    private static class AppCacheProvider implements Provider<IRepositoryManager> {
        /**
         * repositoryManager() is looked up on each get(), not when this provider is made.
         */
        private final AppComponent appComponent;

        AppCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Fails fast if repositoryManager() returns null, instead of letting the model receive a null cache.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
