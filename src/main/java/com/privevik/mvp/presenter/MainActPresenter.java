/*
 * Drives the main screen: on create it requests permissions and starts the download manager off
 * the main thread, and on every resume it requests the live status and sends any pending report.
 * The first resume after a create may also show an update dialog, which firstResume tracks. Each
 * network call goes through the base presenter's a(tag, request, onSuccess, onError). On failure,
 * a d_2 tagged "ClientError" with its own code and the error message is passed to e_2.b().a.
 * onDestroy stops download dispatch and shuts down the same executor that initDownloads handed to
 * DownloadManager.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.UserAccountModel;
import app.contract.StoragePermissionView;

import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.SettingsPrefs;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.utils.AppUtils;
import com.privevik.mvp.model.entity.responses.ActiveRep;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.a.c_2;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;
import com.jess.arms.d.a_2;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainActPresenter extends BasePresenter<UserAccountModel, StoragePermissionView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    /**
     * Handed to DownloadManager.init in initDownloads and shut down in onDestroy, so both use one
     * pool for the presenter's lifetime.
     */
    ExecutorService executorService;
    /**
     * Stays true until the first onResume has run its update check; onCreate sets it back to true
     * so a recreated screen checks again.
     */
    private boolean firstResume = true;

    public MainActPresenter(UserAccountModel model, StoragePermissionView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        firstResume = true;
        initPermissions();
        initDownloads();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // show update dialogs
        if (firstResume) {
            // A forced update wins over an optional one, and the last argument to showUpdateDialog
            // is true for forced and false for optional. The cast requires the root view's
            // activity to be a FragmentActivity, or it throws ClassCastException.
            if (AccountManager.getInstance(mRootView.getActivity()).getForceUpdate()) {
                AppUtils.showUpdateDialog(mRootView.getActivity(),
                        ((FragmentActivity) mRootView.getActivity()).getSupportFragmentManager(), true, true);
            } else if (AccountManager.getInstance(mRootView.getActivity()).getOptionalUpdate()) {
                AppUtils.showUpdateDialog(mRootView.getActivity(),
                        ((FragmentActivity) mRootView.getActivity()).getSupportFragmentManager(), true, false);
            }
            firstResume = false;
        }
        // Any exception thrown while starting the two requests is caught and dropped, so it never
        // leaves the lifecycle callback.
        try {
            refreshMainData();
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on every resume, starting the live-status request first and the report second.
     */
    private void refreshMainData() {
        requestLiveStatus();
        requestReport();
    }


    @Override
    public void onDestroy() {
        stopDownloadDispatch();
        // shutdownNow interrupts running tasks and drops queued ones; the guard skips it when the
        // pool is already shut down.
        if (!executorService.isShutdown()) {
            executorService.shutdownNow();
        }
        super.onDestroy();
        // The injected references are cleared only after super.onDestroy has run.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    private void initPermissions() {
        PermissionUtil.a(new MainActPresenterCallback(this)
                , mRootView.getRxPermissions(), errorHandler);
    }

    private void handleActiveStatus(ActiveRep rep) {
        // Only a non-null response whose data flags a next-day login calls a_2.b().a(); every
        // other case takes the else branch.
        if (rep != null && rep.getData().isNextDayLogin()) {
            a_2 manager = a_2.b();
            manager.a();
        } else {
            b_2.a("MBCOMICS:NextDayLogin\uff1aFalse", new Object[0]);
        }
        // The response's unread-message flag is stored through setPaginated before the view's
        // refreshUnreadMessage is called.
        AccountManager.getInstance(mRootView.getActivity()).setPaginated(rep.getData().hasUnReadMessage());
        mRootView.refreshUnreadMessage();
    }

    private void requestLiveStatus() {
        b_2.a("MBCOMICS: requestLive", new Object[0]);
        // Failures here are reported with code 0.
        a("requestLive", ((UserAccountModel) this.mModel).loadActiveStatus(), rep -> handleActiveStatus(rep), e -> {
            e_2.b().a(new d_2("ClientError", 0, e.getMessage()));
        });
    }

    private void initDownloads() {
        // The callable runs on the computation scheduler and gives init the application context
        // rather than the activity. Queues are restored only when shouldStartDownload allows it.
        addDispose(Flowable.fromCallable(() -> {
            DownloadManager.getInstance().init(((StoragePermissionView) mRootView).getActivity().getApplicationContext(), executorService);
            if (shouldStartDownload()) {
                DownloadManager.getInstance().restoreQueues();
            }
            // RxJava 2 rejects a null from fromCallable, so an empty array is returned.
            // subscribe() is given no consumers, so the value is not used.
            return new Byte[0];
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe());
    }

    private void stopDownloadDispatch() {
        DownloadManager.getInstance().stopDispatch();
    }

    /**
     * Sends data through the model's loadUserInfo. On success only isSuccess is called and the
     * result is dropped; failures are reported with code 13.
     */
    public void updateReadLog(String data) {
        a("updateReadLog",
                ((UserAccountModel) this.mModel).loadUserInfo(data), response -> response.isSuccess(), e -> {
                    e_2.b().a(new d_2("ClientError", 13, e.getMessage()));
                });
    }

    /**
     * True when the wifi-only download setting is off, or when com.jess.arms.e.e_2.b returns 1 for
     * the activity. For example, with wifi-only on and a result of 0, this is false and the queues
     * are not restored.
     */
    boolean shouldStartDownload() {
        return !SettingsPrefs.getWifiDownload(mRootView.getActivity())
                || com.jess.arms.e.e_2.b(mRootView.getActivity()) == 1;
    }

    public void fetchFcmToken() {
        // getResult is called inside fromCallable, so any exception it throws reaches the second
        // consumer instead of escaping the listener.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            addDispose(Flowable.fromCallable(() -> {
                String token = "";
                if (task != null) {
                    if (task.getResult() != null) {
                        token = task.getResult().getToken();
                        // A missing token becomes the empty string because fromCallable must not
                        // emit null.
                        if (token == null) {
                            token = "";
                        }
                    }
                }
                return token;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> b_2.a("fcm token:" + s, new Object[0]),
                            throwable -> b_2.a("fcm token:" + throwable.getMessage(), new Object[0])));
        });
    }

    public void requestReport() {
        // Nothing is sent unless e_2.b().d() returns true.
        if (!e_2.b().d()) {
            return;
        }
        // The payload is the string form of a c_2 built from e_2.b().c().
        c_2 events = new c_2(e_2.b().c());
        String data = events.toString();
        a("requestReport",
                ((UserAccountModel) this.mModel).updateUserInfo(data), response -> {
                    b_2.a("MBCOMICS: requestReport callback success", new Object[0]);
                    // The value returned by e_2.b().a() is concatenated into the message.
                    b_2.a("MBCOMICS:Report Send Success Cleared:" + e_2.b().a(), new Object[0]);
                }, e -> {
                    b_2.a("MBCOMICS: requestReport callback error", new Object[0]);
                    // Failures here are reported with code 1.
                    e_2.b().a(new d_2("ClientError", 1, e.getMessage()));
                });
    }
}
