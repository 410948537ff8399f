/*
 * Minimal activity that shows the test layout and does no injection or data setup.
 */
package com.privevik.mvp.ui.activity;

import android.os.Bundle;

import com.privevik.mobile.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class TestActivity extends BaseActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
