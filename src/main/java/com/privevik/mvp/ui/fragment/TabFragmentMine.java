/*
 * Drives the "mine" tab, which shows cache size, coin count, login state, display name, avatar and
 * a red dot, all read from AccountManager and GlideCacheManager. showSettings repaints the whole
 * panel, and both showLogoutDialog and any direct call end up there. onClicked routes each tap
 * either to a target screen or, when an account is needed and missing, to AccountBandingActivity.
 * The presenter supplies login and user-info loading. Views come from TabFragmentMine_ViewBinding
 * and must be bound before any of these methods touch them.
 */
package com.privevik.mvp.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.utils.GlideCacheManager;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.UserInfo;
import com.privevik.mvp.presenter.MineFragPresenter;
import com.privevik.mvp.ui.activity.AboutActivity;
import com.privevik.mvp.ui.activity.AccountBandingActivity;
import com.privevik.mvp.ui.activity.MyCommentsActivity;
import com.privevik.mvp.ui.activity.MyMessageActivity;
import com.privevik.mvp.ui.activity.SettingActivity;
import com.privevik.mvp.ui.activity.account.RechargeActivity;
import com.privevik.mvp.ui.activity.account.RechargeDetailActivity;
import com.privevik.mvp.ui.activity.user.ProfileActivity;
import app.contract.SettingsView;
import app.di.component.DaggerMineFragComponent;
import app.di.component.TabMineFragmentComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;

public class TabFragmentMine extends BaseFragment<MineFragPresenter> implements SettingsView {

    @BindView(R.id.llHeader)
    RelativeLayout llHeader;
    @BindView(R.id.llSetting)
    LinearLayout llSetting;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.llUnlogin)
    LinearLayout llUnlogin;
    @BindView(R.id.tvCoins)
    TextView tvCoins;
    @BindView(R.id.tvPurchase)
    TextView tvPurchase;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;
    @BindView(R.id.llComments)
    LinearLayout llComments;
    @BindView(R.id.rlActionAccount)
    RelativeLayout rlActionAccount;
    @BindView(R.id.rlActionClean)
    RelativeLayout rlActionClean;
    @BindView(R.id.rlActionVersion)
    RelativeLayout rlActionVersion;
    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.viewRedDot)
    View viewRedDot;

    /**
     * Despite its name, this view callback only asks the presenter to reload user info.
     */
    @Override
    public void showClearCache(){
        mPresenter.loadUserInfo();
    }
    /**
     * Redraws the full settings panel through showSettings.
     */
    @Override
    public void showLogoutDialog() {
        showSettings();
    }

    /**
     * The size is read before clearing, so the toast reports how much was freed. The label is then
     * set to the zero-bytes string rather than read again.
     */
    public void cleanCache(){
        String size = getCacheSize();
        ToastUtils.showToast(getActivity(), this.getString(R.string.STRID_cleared) + " " + size);
        GlideCacheManager.getInstance(getActivity()).clearCache();
        tvCache.setText(this.getString(R.string.STRID_zero_byte));
    }

    public String getCacheSize(){
        return GlideCacheManager.getInstance(getActivity()).getCacheSize();
    }

    /**
     * The AccountManager flag isPaginated decides the red dot. INVISIBLE keeps the dot's layout
     * space when it is hidden, unlike GONE.
     */
    public void refreshRedDot(){
        boolean isPurchased = AccountManager.getInstance(getActivity()).isPaginated();
        viewRedDot.setVisibility(isPurchased ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is left for the fragment machinery to
     * attach.
     */
    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_tab_mine, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle){

    }

    /**
     * Builds the Dagger component from the app-wide component, with this fragment as its module,
     * and then injects into this fragment.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        TabMineFragmentComponent.TabMineFragmentComponentBuilder mineFragComponentBuilder = DaggerMineFragComponent.builder();
        mineFragComponentBuilder.setAppComponent(appComponent);
        mineFragComponentBuilder.setModule(this);
        TabMineFragmentComponent component = mineFragComponentBuilder.build();
        component.inject(this);
    }

    /**
     * Refreshes every field of the panel from AccountManager's current state, so it can be called
     * again after any login, logout or cache change.
     */
    @Override
    public void showSettings() {
        tvCache.setText(getCacheSize());
        // With no login, or before the profile has loaded (a re-login shows the tab first), the
        // coin count shows 0.
        UserInfo userInfo = AccountManager.getInstance(this.getActivity()).getUserInfo();
        tvCoins.setText(String.valueOf(AccountManager.isAnyLogin() && userInfo != null ? userInfo.wallet.getTotalCoins() : 0));
        // The logged-in and logged-out blocks use opposite tests on the same flag, so exactly one
        // of them is visible.
        llLogin.setVisibility(AccountManager.isAnyLogin()?View.VISIBLE:View.GONE);
        llUnlogin.setVisibility(AccountManager.isAnyLogin()?View.GONE:View.VISIBLE);
        tvAccountName.setText(AccountManager.getInstance(this.getActivity()).getDisplayName());
        // The avatar loads through Glide with a guest placeholder and a circle crop. The red dot
        // is refreshed last, together with the rest of the panel.
        GlideRequest<Drawable> requestBuilder = GlideArms.with(this.getActivity()).load(Uri.parse(AccountManager.getInstance(this.getActivity()).getAvatarUrl()));
        requestBuilder.placeholder(R.drawable.icon_avator_guest);
        requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHeader);
        refreshRedDot();
    }

    @OnClick({ R.id.llHeader,R.id.llUnlogin,R.id.tvPurchase,
            R.id.llMessage ,R.id.llComments ,R.id.llSetting,
            R.id.rlActionAccount ,R.id.rlActionClean ,R.id.rlActionVersion})
    public void onClicked(View v) {
        // Actions that need an account fall through to the account binding screen.
        Context context;
        // Cases that return have finished their work. Cases that break have set context and
        // continue to the binding screen. For example, tapping tvPurchase while isAnyLogin() is
        // false sets context to getContext() and opens AccountBandingActivity.
        switch (v.getId()) {
            case R.id.llComments:
                if(AccountManager.isAnyLogin()){
                    MyCommentsActivity.start(this.getActivity());
                    return;
                }
                context = this.getContext();
                break;
            case R.id.llHeader:
                if(!AccountManager.isAnyLogin()){
                    context = this.getActivity();
                    break;
                }
                ProfileActivity.Launcher.start(this.getContext());
                return;
            // Messages, settings, cache cleaning and version open without any login check.
            case R.id.llMessage:
                MyMessageActivity.start(this.getActivity());
                return;
            case R.id.llSetting:
                SettingActivity.start(this.getActivity());
                return;
            case R.id.llUnlogin:
                // This checks isLoggedIn(), unlike the other cases' isAnyLogin(): with no session key,
                // login starts here, and otherwise the binding screen opens.
                if(!AccountManager.isLoggedIn()){
                    mPresenter.loginUser();
                    return;
                }
                context = this.getActivity();
                break;
            case R.id.rlActionAccount:
                if(AccountManager.isAnyLogin()){
                    RechargeDetailActivity.start(this.getActivity());
                    return;
                }
                context = this.getActivity();
                break;
            case R.id.rlActionClean:
                cleanCache();
                return;
            case R.id.rlActionVersion:
                AboutActivity.start(this.getActivity());
                return;
            case R.id.tvPurchase:
                if(AccountManager.isAnyLogin()){
                    RechargeActivity.start(this.getContext());
                    return;
                }
                context = this.getContext();
                break;
            // Unknown ids do nothing and never reach the binding screen.
            default:
                return;
        }
        // Reached only through a break, so context is always assigned here.
        AccountBandingActivity.start(context);
    }
}
