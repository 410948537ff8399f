package com.privevik.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.contract.StoragePermissionView;
import app.di.component.DaggerMainActComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.event.MainTabChangeEvent;
import com.privevik.app.event.MainTabDoubleTouchEvent;
import com.privevik.app.event.ReadEvent;
import com.privevik.mobile.R;
import com.privevik.mvp.presenter.MainActPresenter;
import com.privevik.mvp.ui.fragment.TabFragmentBookStore;
import com.privevik.mvp.ui.fragment.TabFragmentDiscovery;
import com.privevik.mvp.ui.fragment.TabFragmentMine;
import com.privevik.mvp.ui.fragment.TabFragmentRecommend;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Main screen: four bottom tabs (0 recommend, 1 discovery, 2 bookstore, 3 mine), each tab view
 * tagged with its index. Selecting a tab posts MainTabChangeEvent; selecting the shown one again
 * posts MainTabDoubleTouchEvent.
 */
public class MainActivity extends BaseActivity<MainActPresenter> implements StoragePermissionView {
    private static MainActivity current;

    RxPermissions rxPermissions;

    private final Fragment[] fragments = {new TabFragmentRecommend(), new TabFragmentDiscovery(),
            new TabFragmentBookStore(), new TabFragmentMine()};
    private final int[] tabTitles = {R.string.STRID_tab_recommend, R.string.STRID_tab_discovery,
            R.string.STRID_tab_bookstore, R.string.STRID_tab_mine};
    private ViewGroup llBottomTabLayout;
    private int tabIndex = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /** Closes every screen of the app. */
    public static void exitApp() {
        if (current != null) {
            ArmsUtils.obtainAppComponentFromContext(current).appManager().killAll();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainActComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        current = this;
        llBottomTabLayout = findViewById(R.id.llBottomTabLayout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fragmentContent, fragments[i]).hide(fragments[i]);
            View tab = LayoutInflater.from(this).inflate(R.layout.main_tab_item, llBottomTabLayout, false);
            ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(tabTitles[i]);
            tab.setTag(i);
            tab.setOnClickListener(new MainActivityTagClickListener(this));
            llBottomTabLayout.addView(tab);
        }
        transaction.commitNow();
        selectTab(0);
        mPresenter.fetchFcmToken();
    }

    public void selectTab(int index) {
        if (index == tabIndex) {
            EventBus.getDefault().post(new MainTabDoubleTouchEvent(index));
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tabIndex >= 0) {
            transaction.hide(fragments[tabIndex]);
        }
        transaction.show(fragments[index]).commitNow();
        for (int i = 0; i < llBottomTabLayout.getChildCount(); i++) {
            llBottomTabLayout.getChildAt(i).setSelected(i == index);
        }
        tabIndex = index;
        EventBus.getDefault().post(new MainTabChangeEvent(index));
    }

    /** The bookstore's edit mode puts the bottom tabs away while it lasts. */
    public void setBottomTabVisible(boolean editMode) {
        llBottomTabLayout.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    /**
     * The Mine tab's red dots (the bottom tab's and its "My messages" row's) follow the unread
     * messages reported by /active.
     */
    @Override
    public void refreshUnreadMessage() {
        boolean unread = AccountManager.getInstance(this).isPaginated();
        llBottomTabLayout.getChildAt(3).findViewById(R.id.viewRedDot).setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
        ((TabFragmentMine) fragments[3]).refreshRedDot();
    }

    /** The reader's "comicId|chapter|seconds" goes to the server's read log. */
    @Subscriber
    public void onRead(ReadEvent event) {
        mPresenter.updateReadLog(event.text);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPermissionResult() {
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
