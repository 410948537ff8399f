/*
 * Shows one purchasable coin product and forwards taps on its buy button. setData stores the
 * product and fills in the coin count, unit name and buy text. onClick then hands that same stored
 * product to the ProductView listener, so a tap before any setData passes null.
 */
package com.privevik.mvp.ui.holder.account;

import android.view.View;
import android.widget.TextView;

import app.core.mvp.contract.account.ProductView;

import butterknife.BindView;

import com.android.billingclient.api.SkuDetails;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseHolder;

public class ProductItemHolder extends BaseHolder<ProductRes.ProductEntity> {
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tvUnit)
    TextView tvUnit;

    private ProductView clickListener;
    private ProductRes.ProductEntity product;

    public ProductItemHolder(View itemView, ProductView clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        tvBuy.setOnClickListener(this);
    }


    @Override
    public void setData(ProductRes.ProductEntity product, int position) {
        this.product = product;
        SkuDetails productDetails = product.skuDetails;
        tvPrice.setText(product.coinsCount);
        tvUnit.setText(product.coinLanName);
        // The buy label shows the price from SkuDetails when it is present, and is blank when
        // skuDetails is null.
        tvBuy.setText(productDetails != null ? productDetails.getPrice() : "");
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Only the buy button starts a purchase; clicks on other views reach only the base class
        // handler above.
        if (v == tvBuy) {
            clickListener.purchaseProduct(product);
        }
    }
}
