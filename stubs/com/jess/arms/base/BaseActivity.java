// Replaces MVPArms' BaseActivity (com.jess.arms.base): injects itself, shows the layout that
// initView gives, binds ButterKnife, runs initData and ends its presenter with the screen; the
// AppManager knows it while it lives. Opened with the extra "isInitToolbar" on a theme without an
// action bar, it makes the layout's toolbar the action bar, its navigation going back.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.privevik.mobile.R;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    public P mPresenter;
    private Unbinder mUnbinder;

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.appManager().addActivity(this);
        setupActivityComponent(appComponent);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (getIntent().getBooleanExtra("isInitToolbar", false) && getSupportActionBar() == null
                && findViewById(R.id.toolbar) instanceof Toolbar) {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ArmsUtils.obtainAppComponentFromContext(this).appManager().removeActivity(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
