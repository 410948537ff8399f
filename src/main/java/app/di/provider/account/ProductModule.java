/*
 * Builds the product list pieces: a LinearLayoutManager on the view's activity, a ProductAdapter
 * that receives the ProductView itself, and a new empty list per call. The product factories in
 * this package call these statics.
 */
package app.di.provider.account;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.mvp.contract.account.ProductView;

import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.ui.adapter.account.ProductAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductModule {

    static RecyclerView.LayoutManager provideLayoutManager(ProductView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    static RecyclerView.Adapter provideAdapter(List<ProductRes.ProductEntity> products, ProductView view) {
        return new ProductAdapter(products, view);
    }

    static List<ProductRes.ProductEntity> provideProductList() {
        return new ArrayList<>();
    }
}
