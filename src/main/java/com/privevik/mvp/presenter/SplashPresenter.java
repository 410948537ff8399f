/*
 * Drives the splash screen. On each resume it requests startup images, stores and shows the first
 * comic's channel URL, and remembers that comic. requestLogin stores device identifiers, then zips
 * the login call with a fixed 2800 ms wait so the splash lasts at least that long. Depending on
 * the login result it updates the download paths and account, or sets the session-expired flag,
 * and then tells the view that login finished. jumpToMain does nothing until a usable startup
 * response has set firstComic.
 */
package com.privevik.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.LoginModel;
import app.contract.LoginView;

import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.utils.AppUtils;
import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.splash.Comic;
import com.privevik.mvp.model.entity.responses.splash.ImagesResp;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.e.e_2;
import com.jess.arms.e.m;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.sdk.commom.b_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SplashPresenter extends BasePresenter<LoginModel, LoginView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    /**
     * Set from every login response that reaches the success callback, whether or not that
     * response reports success; an error leaves the previous value in place.
     */
    private LoginRep loginRep;
    /**
     * Stays null until a startup response yields a non-empty channel URL, and jumpToMain returns
     * early while it is null.
     */
    private Comic firstComic;
    ExecutorService executorService;

    public SplashPresenter(LoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Writes under the "splash_images_url" key, the same key loadSplashImagesUrl reads;
     * requestStartup calls this only when the new URL differs from the stored one.
     */
    private void saveSplashImagesUrl(String str) {
        m.a(((LoginView) mRootView).getActivity()).a("splash_images_url", str);
    }

    /**
     * Only the first comic counts: for [a, b] the result is a's channel URL, and a null or empty
     * list gives null, which the caller treats like an empty startup.
     */
    private String extractChannelUrl(List<Comic> comicList) {
        if (comicList != null && comicList.size() > 0) {
            return comicList.get(0).getChannelUrl();
        }
        return null;
    }

    /**
     * Shows loading first, then the stored URL if it is non-empty, then url, so url is always the
     * last image the view receives.
     */
    private void showSplashImage(String url) {
        ((LoginView) mRootView).showLoading();
        String cacheUrl = loadSplashImagesUrl();
        if (!TextUtils.isEmpty(cacheUrl)) {
            ((LoginView) mRootView).showSplashImage(cacheUrl);
        }
        ((LoginView) mRootView).showSplashImage(url);
    }

    private String loadSplashImagesUrl() {
        return m.a(((LoginView) mRootView).getActivity()).a("splash_images_url");
    }

    /**
     * A missing response, data or URL list ends here with no call at all, while an empty channel
     * URL and a request error both lead to onStartupEmpty.
     */
    private void requestStartup() {
        a("startup",
                ((LoginModel) mModel).loadImages(),
                (ImagesResp resp) -> {
                    if (
                            resp != null &&
                                    resp.getData() != null &&
                                    resp.getData().getUrls() != null &&
                                    resp.getData().getUrls().size() > 0) {
                        List<Comic> comicList = resp.getData().getUrls();
                        String loadUrl = extractChannelUrl(comicList);

                        // Example: if the first comic's channel URL is U, firstComic becomes that
                        // comic, U is saved when the stored URL is not U (a null stored value also
                        // counts as different), and then U is shown.
                        if (!TextUtils.isEmpty(loadUrl)) {
                            firstComic = comicList.get(0);
                            String cacheUrl = loadSplashImagesUrl();
                            if (!loadUrl.equals(cacheUrl)) {
                                saveSplashImagesUrl(loadUrl);
                            }
                            showSplashImage(loadUrl);
                        } else {
                            onStartupEmpty();
                        }
                    }
                },
                throwable -> {
                    onStartupEmpty();
                });
    }

    private void onStartupEmpty() {
    }

    /**
     * Does nothing unless b_2.a() is true. The four identifiers are stored under sp_device_info,
     * sp_gps_id, sp_android_id and sp_mac_md5 only when e_2.e(application) is empty and deviceInfo
     * is non-empty; deviceInfo is passed to f.a.b_2.a whenever the first check passes.
     */
    public void recordDeviceInfo() {
        if (b_2.a()) {
            String deviceInfo = b_2.b();
            if (TextUtils.isEmpty(com.jess.arms.e.e_2.e(application)) && !TextUtils.isEmpty(deviceInfo)) {
                String deviceGpsAdid = b_2.a("gps_adid");
                String deviceAndroidId = b_2.a("android_id");
                String deviceMacMd5 = b_2.a("mac_md5");
                DataHelper.setStringSF(((LoginView) mRootView).getActivity(), "sp_device_info", deviceInfo);
                DataHelper.setStringSF(((LoginView) mRootView).getActivity(), "sp_gps_id", deviceGpsAdid);
                DataHelper.setStringSF(((LoginView) mRootView).getActivity(), "sp_android_id", deviceAndroidId);
                DataHelper.setStringSF(((LoginView) mRootView).getActivity(), "sp_mac_md5", deviceMacMd5);

                f.a.b_2.a("MBCOMICS DEVCIE: " +
                        "DEVICE_GPS_ADID = " + deviceGpsAdid +
                        " DEVICE_ANDROID_ID = " + deviceAndroidId +
                        " DEVICE_MAC_MD5 = " + deviceMacMd5);
            }
            f.a.b_2.a("MBCOMICS DeviceInfo:" + deviceInfo);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        f.a.b_2.a("--------------  onStart ----");
        requestStartup();
    }

    public void requestLogin() {
        // minimum splash duration, zipped with the login request below
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            try {
                // The subscribeOn(Schedulers.io()) below also covers this source inside zip, so
                // the sleep blocks a background thread; if the sleep is interrupted, the stack
                // trace is printed and true is still emitted.
                Thread.sleep(2800);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        });

        // Must run before sp_device_info is read a few lines below, so a value this call stores
        // reaches the login request in the same call.
        recordDeviceInfo();

        String imeiAndAndroidId = com.jess.arms.e.e_2.c(application);
        String from = String.valueOf(AppUtils.getVersionName(((LoginView) mRootView).getActivity()));
        String dev = AppUtils.getDeviceInfo();
        String deviceInfo = DataHelper.getStringSF(((LoginView) mRootView).getActivity(), "sp_device_info");
        String uuid = m.a(com.jess.arms.base.BaseApplication.getInstance()).a("sp_uuid");
        // Index 0 is used as the account id and index 1 as the token, so the returned array needs
        // at least two entries.
        String authInfo[] = AccountManager.getInstance(((LoginView) mRootView).getActivity()).getLoginCredentials();
        String accountId = authInfo[0];
        String token = authInfo[1];

        // zip waits for both the delay and the login response and keeps only the response, so the
        // view is updated no earlier than 2800 ms after subscribing; if either source fails, the
        // error branch runs instead.
        addDispose(Observable.zip(observable
                , mModel.login(
                        imeiAndAndroidId
                        , accountId
                        , token
                        , from
                        , dev
                        , uuid
                        , deviceInfo)
                , (delayDone, rep) -> rep)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (LoginRep result) -> {
                            loginRep = result;
                            // On success, the download paths are refreshed from the result, and
                            // the application's a(...) receives true, the new account id and the
                            // name from e_2.d. Otherwise, a result with code -23 sets the
                            // session-expired flag in AccountManager.
                            if (result.isSuccess()) {
                                DownloadPaths.getInstance(((LoginView) mRootView).getActivity()).updateFromLogin(result);
                                String newAccountId = String.valueOf(result.getData().accountId);
                                String accountName = com.jess.arms.e.e_2.d(((LoginView) mRootView).getActivity());
                                ((com.jess.arms.base.BaseApplication) com.jess.arms.base.BaseApplication.getInstance())
                                        .a(true, newAccountId, accountName);
                            } else if (result.equalCode(-23)) {
                                AccountManager.getInstance(((LoginView) mRootView).getActivity()).setSessionExpired(true);
                            }
                            ((LoginView) mRootView).showLoginSuccess();
                            ((LoginView) mRootView).hideLoading();
                        },
                        throwable -> {
                            // After showing the message, the error branch still calls
                            // showLoginSuccess and hideLoading, so the view receives the same two
                            // calls whether or not login worked; the d_2 here uses code 12.
                            com.jess.arms.d.a.e_2.b().a(new com.jess.arms.d.a.d_2("ClientError", 12, throwable.getMessage()));
                            ((LoginView) mRootView).showMessage(throwable.getMessage());
                            ((LoginView) mRootView).showLoginSuccess();
                            ((LoginView) mRootView).hideLoading();
                        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Needs firstComic from a startup response. It disposes pending work through unDispose, starts
     * MainActivity and ComicDetailActivity as one array so the detail screen sits on top, and then
     * finishes the splash activity.
     */
    public void jumpToMain() {
        if(firstComic == null){
            return;
        }
        unDispose();
        Intent mainIntent = new Intent(((LoginView) mRootView).getActivity(), MainActivity.class);
        Intent intent = new Intent(((LoginView) mRootView).getActivity(), ComicDetailActivity.class);
        intent.putExtra("isInitToolbar", true);
        intent.putExtra("intent_param_comic_id", firstComic.getOmicId());
        intent.putExtra("intent_param_comic_poster", firstComic.getChannelUrl());
        intent.putExtra("carousel_url", firstComic.getDetailInfoUrl());
        Intent[] resultIntent = {mainIntent, intent};
        ((LoginView) mRootView).getActivity().startActivities(resultIntent);
        ((LoginView) mRootView).getActivity().finish();
    }
}
