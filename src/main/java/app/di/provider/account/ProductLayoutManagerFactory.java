/*
 * Supplies a vertical LinearLayoutManager for the product list. Each get() takes the ProductView
 * from viewProvider, builds the manager on the view's activity through ProductModule, and checks
 * that it is not null.
 */
package app.di.provider.account;

import androidx.recyclerview.widget.RecyclerView;

import app.core.mvp.contract.account.ProductView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<ProductView> viewProvider;

    public ProductLayoutManagerFactory(Provider<ProductView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Static entry for callers that already hold a view; a null from the module throws
     * NullPointerException.
     */
    public static RecyclerView.LayoutManager provideLayoutManagerChecked(ProductView view) {
        RecyclerView.LayoutManager layoutManager = ProductModule.provideLayoutManager(view);
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }

    public static ProductLayoutManagerFactory create(Provider<ProductView> viewProvider) {
        return new ProductLayoutManagerFactory(viewProvider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManagerChecked(viewProvider.get());
    }
}
