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
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.base.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows recharge and expense history in two tabs; no injection is needed, so a(a_2) is empty.
 */
public class RechargeDetailActivity extends d_2 {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds exactly two titles, and index 0 and 1 line up with the order the fragments are added.
     */
    private CharSequence[] titles = new CharSequence[2];

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeDetailActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    @Override
    public void a(a_2 appComponent) {

    }

    @Override
    public void a(Bundle bundle) {
        setTitle(R.string.STRID_recharge_detail_title);
        fragments.add(new RechargeRecordFragment());
        fragments.add(new ExpensesRecordFragment());
        titles[0] = getString(R.string.STRID_recharge_record_title);
        titles[1] = getString(R.string.STRID_recharge_expenses_record_title);

        // The tab layout is linked before the adapter is set; it then rebuilds its tabs when the
        // pager's adapter arrives.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new b_2(getSupportFragmentManager(), fragments, titles));
    }

    @Override
    public int b(Bundle bundle) {
        return R.layout.activity_recharge_detail;
    }
}
