/*
 * Settings screen. initData shows the saved auto-charge and Wi-Fi download preferences on two
 * switches and then attaches their change listeners. onClick routes profile and preference taps
 * for logged-in users and sends everyone else to account binding. onResume reloads the circular
 * avatar each time the screen returns to the foreground. Views are bound by
 * SettingActivity_ViewBinding, and the presenter is supplied by the Dagger component.
 */
package com.privevik.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.SettingsPrefs;
import app.di.component.DaggerSettingActComponent;
import app.di.component.SettingActivityComponent;
import com.privevik.mobile.R;
import app.contract.EmptyView;
import com.privevik.mvp.presenter.SettingPresenter;
import com.privevik.mvp.ui.activity.user.GenderActivity;
import com.privevik.mvp.ui.activity.user.ProfileActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;

public class SettingActivity extends BaseActivity<SettingPresenter>
        implements EmptyView {

    @BindView(R.id.rlProfile)
    RelativeLayout   rlProfile;
    @BindView(R.id.imgHeader)
    ImageView        imgHeader;
    @BindView(R.id.switchWifiDownload)
    Switch           switchWifiDownload;
    @BindView(R.id.llChangeAccount)
    LinearLayout     llChangeAccount;
    @BindView(R.id.rlPrefer)
    RelativeLayout   rlPrefer;


    @BindView(R.id.layoutSetting)
    LinearLayout layoutSetting;
    @BindView(R.id.switchAutoCharge)
    Switch       switchAutoCharge;

    /**
     * Activity入口
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_mine_setting_setting);
        // The switches are set from preferences before any listener is attached, so restoring the
        // saved state does not fire the change handlers.
        switchAutoCharge.setChecked(SettingsPrefs.getAutoCharge(this));
        switchWifiDownload.setChecked(SettingsPrefs.getWifiDownload(this));
        //设置监听
        switchAutoCharge.setOnCheckedChangeListener(new SettingPushSwitchListener(this));
        switchWifiDownload.setOnCheckedChangeListener(new SettingOtherSwitchListener(this));
    }

    /**
     * Dagger2注入
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the settings component with the app component and this activity as the module,
        // then injects this activity.
        SettingActivityComponent.SettingActivityComponentBuilder builder = DaggerSettingActComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    public Activity getActivity() {
        return this;
    }

    @OnClick({
            R.id.rlProfile, R.id.llChangeAccount, R.id.rlPrefer
    })
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // rlProfile and rlPrefer return early after opening their screen when an account is logged
        // in; otherwise they break out to the account-binding screen. llChangeAccount always
        // reaches account binding, and an unknown id returns without doing anything.
        switch (view.getId()) {
            case R.id.rlProfile:
                if(AccountManager.isAnyLogin()){
                    ProfileActivity.Launcher.start(getActivity());
                    return;
                }
                break;
            case R.id.llChangeAccount:
                break;
            case R.id.rlPrefer:
                if(AccountManager.isAnyLogin()){
                    AccountManager accountManager = AccountManager.getInstance(getActivity());
                    // Passes the chapter index, current comic id and chapter pages read from the
                    // AccountManager instance.
                    GenderActivity.GenderLauncher.launch(getActivity(), accountManager.getChapterIndex(), accountManager.getCurrentComicId(), accountManager.getChapterPages());
                    return;
                }
                break;
            default:
                return;
        }
        // 未登录时进入账号绑定页
        AccountBandingActivity.start(getActivity());
    }

    @Override
    protected void onResume() {
        // Reloaded on every resume so that an avatar changed on another screen appears when the
        // user returns.
        super.onResume();

        GlideRequest<Drawable> request = GlideArms.with(getActivity()).load(Uri.parse(AccountManager.getInstance(getActivity()).getAvatarUrl()));
        // The guest icon is shown while the image loads.
        request.placeholder(R.drawable.icon_avator_guest);

        // The circle crop is applied on the same request before it is loaded into imgHeader.
        request.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHeader);
    }



}
