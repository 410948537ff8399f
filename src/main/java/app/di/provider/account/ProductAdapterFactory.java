/*
 * Builds a ProductAdapter, returned as RecyclerView.Adapter, from a ProductRes.ProductEntity list
 * and a ProductView. get() fetches the list and the view from their providers at call time and
 * passes both to ProductModule.provideAdapter. It throws NullPointerException if that returns
 * null.
 */
package app.di.provider.account;

import androidx.recyclerview.widget.RecyclerView;

import app.core.mvp.contract.account.ProductView;

import com.privevik.mvp.model.entity.responses.account.ProductRes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class ProductAdapterFactory implements Factory<RecyclerView.Adapter> {
    /**
     * ProductModule.provideProductList makes a new list per call, so the adapter shares its list
     * with other injected code only if this provider returns a cached list.
     */
    private final Provider<List<ProductRes.ProductEntity>> productsProvider;
    private final Provider<ProductView> viewProvider;

    public ProductAdapterFactory(Provider<List<ProductRes.ProductEntity>> productsProvider, Provider<ProductView> viewProvider) {
        this.productsProvider = productsProvider;
        this.viewProvider = viewProvider;
    }

    public static RecyclerView.Adapter provideAdapterChecked(List<ProductRes.ProductEntity> products, ProductView view) {
        RecyclerView.Adapter adapter = ProductModule.provideAdapter(products, view);
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    public static ProductAdapterFactory create(Provider<List<ProductRes.ProductEntity>> productsProvider, Provider<ProductView> viewProvider) {
        return new ProductAdapterFactory(productsProvider, viewProvider);
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapterChecked(productsProvider.get(), viewProvider.get());
    }
}
