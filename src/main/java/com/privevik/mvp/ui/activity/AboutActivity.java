/*
 * Shows the app's version name and offers two actions: asking the presenter for a version check,
 * and opening the app market to rate the app. setupActivityComponent has Dagger inject mPresenter,
 * which onClick needs for the version check. The check's outcome comes back through showVersion,
 * which passes the update flags to AppUtils, and text messages come back as toasts.
 */
package com.privevik.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.contract.VersionView;
import app.di.component.DaggerAboutActivityComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.privevik.app.utils.AppUtils;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.VersionData;
import com.privevik.mvp.presenter.AboutPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * About screen: shows the version and checks the server for a newer one.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements VersionView {

    @BindView(R.id.tvVersionCode)
    TextView tvVersionCode;
    @BindView(R.id.llVersionUpdate)
    LinearLayout llVersionUpdate;
    @BindView(R.id.llRateTheApp)
    LinearLayout llRateTheApp;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        // The extra isInitToolbar is set to true, as in the other start methods shown here.
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id rather than inflating the layout here.
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_about_title);
        tvVersionCode.setText(AppUtils.getVersionName(this));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * A forced update blocks with a single button; an optional one asks; otherwise a toast says
     * none is needed.
     */
    @Override
    public void showVersion(VersionData data) {
        // Only the optional and force flags from data are passed on.
        AppUtils.showUpdateDialog(this, getSupportFragmentManager(), data.isOptionalUpdate(), data.isForceUpdate());
    }

    @OnClick({R.id.llVersionUpdate, R.id.llRateTheApp})
    public void onClick(View view) {
        // Both rows share this handler and are told apart by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.llVersionUpdate:
                mPresenter.checkVersion();
                break;
            case R.id.llRateTheApp:
                AppUtils.openAppMarket(this);
                break;
        }
    }
}
