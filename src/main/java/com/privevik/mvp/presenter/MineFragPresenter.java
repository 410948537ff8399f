/*
 * Backs the settings tab. On each resume it loads the user profile, stores it through
 * AccountManager, shows the settings and copies gender, age group and favorite tag ids into public
 * fields. It may then launch GenderActivity once. Those fields start at 0, -1 and null and keep
 * their last values when a response lacks them. loginUser sends stored credentials and device
 * details to the model with a loading indicator around the request, and passes results to
 * MineLoginConsumer and MineErrorConsumer.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.UserInfoModel;
import app.contract.SettingsView;

import com.privevik.app.cache.AccountManager;
import com.privevik.app.event.MainTabChangeEvent;
import com.privevik.app.utils.AppUtils;
import com.privevik.mvp.model.entity.UserInfo;
import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.privevik.mvp.ui.activity.user.GenderActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;
import com.jess.arms.e.m;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

public class MineFragPresenter extends BasePresenter<UserInfoModel, SettingsView> {
	RxErrorHandler errorHandler;
	AppManager appManager;
	Application application;

	LoginRep loginRep;

	/**
	 * Cleared before GenderActivity is launched, so one presenter instance launches it at most
	 * once.
	 */
	private boolean genderPromptPending = true;

	public int gender = 0;

	/**
	 * Holds -1 until a profile with data has been cached.
	 */
	public int ageGroup = -1;

	public int[] favoriteTagIds = null;

	public MineFragPresenter(UserInfoModel model, SettingsView rootView) {
		super(model, rootView);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	void onCreate() {

	}

	@Subscriber
	public void onEventMainTabChanged(MainTabChangeEvent event) {
		// Only tab index 3 makes the view show its clear-cache option; other indices are ignored.
		if (event.pageIndex == 3) {
			b_2.a("onEventMainTabChanged = " + event.pageIndex, new Object[0]);
			((SettingsView) this.mRootView).showClearCache();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	void onResume() {
		loadUserInfo();
	}

	public void loadUserInfo() {
		// Runs on each resume. A response whose isSuccess is false changes nothing, and failures
		// are reported with code 9.
		a("loadUserInfo",
				((UserInfoModel) this.mModel).loadUserProfile(), rep -> {
					if (rep.isSuccess()) {
						AccountManager.getInstance(((SettingsView) this.mRootView).getActivity()).updateUserInfo(rep);
						((SettingsView) this.mRootView).showSettings();
						// Caching runs before showGenderDialog because the launch passes the
						// fields it fills.
						cacheUserInfo(rep);
						showGenderDialog(rep);
					}
				}, e -> e_2.b().a(new d_2("ClientError", 9, e.getMessage())));
	}

	private void cacheUserInfo(UserInfoRep rep) {
		// A null response or null data leaves the fields and the AccountManager values untouched.
		if (rep == null || rep.getData() == null) return;
		UserInfo userInfo = rep.getData();
		gender = userInfo.gender;
		ageGroup = userInfo.ageGroup;
		// Without tag info, favoriteTagIds keeps its previous value, which is null before the
		// first tagged response.
		if (userInfo.userTagInfo != null) {
			List<Integer> favoriteTags = rep.getData().userTagInfo.favoriteTags;
			// Copies the Integer list into a new int array; for example, tags [4, 9] give {4, 9}.
			favoriteTagIds = new int[favoriteTags.size()];
			for (int i = 0; i < favoriteTags.size(); i++) {
				favoriteTagIds[i] = favoriteTags.get(i);
			}
		}
		// The three cached values are written through setChapterIndex, setCurrentComicId and
		// setChapterPages, in that order.
		AccountManager.getInstance(mRootView.getActivity()).setChapterIndex(gender);
		AccountManager.getInstance(mRootView.getActivity()).setCurrentComicId(ageGroup);
		AccountManager.getInstance(mRootView.getActivity()).setChapterPages(favoriteTagIds);
	}

	private void showGenderDialog(UserInfoRep rep) {
		// Appending the account id gives each account its own key.
		String key = "sp_setting_flag_gender_age" + AccountManager.getInstance(mRootView.getActivity()).getAccountId();
		boolean shown = m.a(mRootView.getActivity()).a(key, false);
		// Launches only when the stored flag is false, a login exists, settingFlag is 0 and this
		// instance has not launched yet.
		if (!shown && AccountManager.isAnyLogin() && rep != null && rep.getData() != null
				&& rep.getData().settingFlag == 0 && genderPromptPending) {
			genderPromptPending = false;
			GenderActivity.GenderLauncher.launch(mRootView.getActivity(),
					gender, ageGroup, favoriteTagIds);
			// After the launch, true is passed to b with the same key that was read above.
			m.a(mRootView.getActivity()).b(key, true);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}


	/**
	 * The request subscribes on io. The later subscribeOn(mainThread) makes the showLoading
	 * callback in doOnSubscribe run on the main thread. doFinally hides the loading view after
	 * success or error, and bindToLifecycle ties the subscription to the root view.
	 */
	public void loginUser() {
		String adid = com.jess.arms.e.e_2.c(application);
		String version = String.valueOf(AppUtils.getVersionName(mRootView.getActivity()));
		String deviceInfo = AppUtils.getDeviceInfo();
		String fcmToken = com.jess.arms.utils.DataHelper.getStringSF(mRootView.getActivity(), "sp_device_info");
		String uuid = m.a(com.jess.arms.base.BaseApplication.getInstance()).a("sp_uuid");
		// The first two entries become the second and third arguments of the model's loginUser, so
		// the array must hold at least two.
		String[] credentials = AccountManager.getInstance(mRootView.getActivity()).getLoginCredentials();

		((UserInfoModel) this.mModel).loginUser(adid, credentials[0], credentials[1], version, deviceInfo,
				uuid, fcmToken)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(0, 2))
				.doOnSubscribe((d) -> ((SettingsView) this.mRootView).showLoading()).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
			((SettingsView) this.mRootView).hideLoading();
		}).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new MineLoginConsumer(this), new MineErrorConsumer(this));
	}
}
