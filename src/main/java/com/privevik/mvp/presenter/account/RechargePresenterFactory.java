/*
 * Builds a new RechargePresenter on every get() from the four providers. Each call therefore also
 * creates a new BillingManager, which starts its own billing connection; a caching wrapper around
 * this factory keeps it to one per component.
 */
package com.privevik.mvp.presenter.account;

import androidx.recyclerview.widget.RecyclerView;

import app.core.mvp.contract.account.ProductView;

import com.privevik.mvp.model.account.RechargeModel;
import com.privevik.mvp.model.entity.responses.account.ProductRes;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RechargePresenter: the model, view, adapter and product list all go through
 * the constructor.
 */
public final class RechargePresenterFactory implements Factory<RechargePresenter> {
    /**
     * Providers are kept unresolved until get(), so nothing is built when the factory is created.
     */
    private final Provider<RechargeModel> modelProvider;
    private final Provider<ProductView> viewProvider;
    private final Provider<RecyclerView.Adapter> adapterProvider;
    private final Provider<List<ProductRes.ProductEntity>> productsProvider;

    public RechargePresenterFactory(Provider<RechargeModel> modelProvider, Provider<ProductView> viewProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<List<ProductRes.ProductEntity>> productsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.adapterProvider = adapterProvider;
        this.productsProvider = productsProvider;
    }

    /**
     * Static form of the constructor, in the shape generated components call.
     */
    public static RechargePresenterFactory create(Provider<RechargeModel> modelProvider, Provider<ProductView> viewProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<List<ProductRes.ProductEntity>> productsProvider) {
        return new RechargePresenterFactory(modelProvider, viewProvider, adapterProvider, productsProvider);
    }

    @Override
    public RechargePresenter get() {
        // The adapter comes before the product list here, matching the presenter constructor's
        // order.
        return new RechargePresenter(modelProvider.get(), viewProvider.get(), adapterProvider.get(), productsProvider.get());
    }
}
