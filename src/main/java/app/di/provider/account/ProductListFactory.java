/*
 * Supplies a new empty ProductRes.ProductEntity list from ProductModule each time get() runs. It
 * has no dependencies, so callers can share the one static instance from getInstance().
 */
package app.di.provider.account;

import com.privevik.mvp.model.entity.responses.account.ProductRes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProductListFactory implements Factory<List<ProductRes.ProductEntity>> {
    private static final ProductListFactory instance = new ProductListFactory();

    public static ProductListFactory getInstance() {
        return instance;
    }

    public static List<ProductRes.ProductEntity> provideProductListChecked() {
        List<ProductRes.ProductEntity> list = ProductModule.provideProductList();
        // Throws NullPointerException with this message on a null list.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }

    @Override
    public List<ProductRes.ProductEntity> get() {
        return provideProductListChecked();
    }
}
