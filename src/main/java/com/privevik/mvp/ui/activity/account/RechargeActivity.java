/*
 * Recharge screen: it lists purchasable products, shows the point balance, and starts a purchase
 * when a product is chosen. setupActivityComponent injects the list's layout manager, adapter and
 * product list, and the presenter. initData then wires the RecyclerView and asks the presenter for
 * products. The presenter calls back through the ProductView methods (showAmounts, showMessage,
 * showBillingUnavailableDialog), and purchaseProduct hands a product's SKU details back to the
 * presenter. The detail link opens RechargeDetailActivity.
 */
package com.privevik.mvp.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.di.account.RechargeComponentImpl;
import app.core.mvp.contract.account.ProductView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privevik.app.utils.MTDialog;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.presenter.account.RechargePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements ProductView {

    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvFree)
    TextView tvFree;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    List<ProductRes.ProductEntity> productEntities;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;

    /**
     * Launches this screen from any context with the isInitToolbar extra set to true; the same
     * extra is set when RechargeDetailActivity is started.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    /**
     * Delegates to the ProductView default method rather than anything in the base activity.
     */
    @Override
    public void killMyself() {
        ProductView.super.killMyself();
    }

    @Override
    public void initData(Bundle bundle) {
        setTitle(R.string.STRID_recharge_title);
        // Vertical divider tinted with the divider colour, added after the injected layout manager
        // and adapter are attached.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.divider)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Products are requested only after the adapter is attached, so results delivered through
        // it have a list to render into.
        mPresenter.fetchProducts();
    }

    @Override
    public void purchaseProduct(ProductRes.ProductEntity productEntity) {
        // A product without SKU details cannot start a billing flow, so the user sees a toast and
        // the presenter is not called.
        if (productEntity.skuDetails == null) {
            ToastUtils.showToast(this, " sku detail null");
            return;
        }
        mPresenter.requestRechargeFlow(productEntity.skuDetails);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        RechargeComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_recharge;
    }

    @Override
    public void hideLoading() {
        ProductView.super.hideLoading();
    }

    /**
     * Receives purchased and bonus points separately; e.g. points 100 and free 20 show 120 as the
     * total, with 100 and 20 formatted into their own labels.
     */
    @Override
    public void showAmounts(int points, int free) {
        tvPoints.setText(String.valueOf(points + free));
        tvAmount.setText(getString(R.string.STRID_recharge_purchase, points));
        tvFree.setText(getString(R.string.STRID_recharge_free, free));
    }

    @Override
    public void showLoading() {
        ProductView.super.showLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showBillingUnavailableDialog() {
        // Single-button notice that billing is unavailable; confirming dismisses it and leaves the
        // screen through onBackPressed.
        MTDialog dialog = new MTDialog(this);
        dialog.configureOneButton(R.string.STRID_recharge_tip, R.string.STRID_recharge_billing_unavailable, R.string.STRID_confirm, (dialog2, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog2, which);
            dialog2.dismiss();
            onBackPressed();
        }, false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        dialog.show(fragmentManager, null);
        // Reports the dialog to VdsAgent after it is shown through the support fragment manager.
        VdsAgent.showDialogFragment(dialog, fragmentManager, null);
    }

    @OnClick({R.id.tvDetail})
    @Instrumented
    public void onClick(View view) {
        // The click is reported to VdsAgent before the switch, so every bound click is tracked
        // even if no case matches.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tvDetail:
                RechargeDetailActivity.start(this);
                break;
        }
    }
}
