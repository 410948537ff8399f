/*
 * Lists product entities through the DefaultAdapter base, giving each row a ProductItemHolder. The
 * ProductView passed to the constructor is kept and handed to every holder that getHolder creates,
 * so all rows hold a reference to that one view instance.
 */
package com.privevik.mvp.ui.adapter.account;

import android.view.View;

import app.core.mvp.contract.account.ProductView;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.ui.holder.account.ProductItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ProductAdapter extends DefaultAdapter<ProductRes.ProductEntity> {

    private ProductView productView;

    public ProductAdapter(List<ProductRes.ProductEntity> list, ProductView originalView) {
        super(list);
        productView = originalView;
    }

    @Override
    public BaseHolder<ProductRes.ProductEntity> getHolder(View v, int viewType) {
        return new ProductItemHolder(v, productView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recharge_product;
    }
}
