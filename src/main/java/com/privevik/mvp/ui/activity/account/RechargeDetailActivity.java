/*
 * Recharge history screen with two tabs: recharge records and expense records. initData creates
 * one fragment per tab and a matching title, links the tab layout to the pager, and sets a pager
 * adapter built from both lists. The screen needs no injected dependencies.
 */
package com.privevik.mvp.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.privevik.mobile.R;
import com.privevik.mvp.ui.fragment.account.ExpensesRecordFragment;
import com.privevik.mvp.ui.fragment.account.RechargeRecordFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows recharge and expense history in two tabs; no injection is needed, so setupActivityComponent is empty.
 */
public class RechargeDetailActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Fragments and titles are parallel: index 0 is recharge records and index 1 is expenses, and
     * both lists must keep the same length and order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed at two entries, matching the two fragments added in initData.
     */
    private CharSequence[] titles = new CharSequence[2];

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeDetailActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle bundle) {
        setTitle(R.string.STRID_recharge_detail_title);
        fragments.add(new RechargeRecordFragment());
        fragments.add(new ExpensesRecordFragment());
        titles[0] = getString(R.string.STRID_recharge_record_title);
        titles[1] = getString(R.string.STRID_recharge_expenses_record_title);

        // The tab layout is linked before the adapter is set; it rebuilds its tabs when the
        // pager's adapter changes.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, titles));
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_recharge_detail;
    }
}
