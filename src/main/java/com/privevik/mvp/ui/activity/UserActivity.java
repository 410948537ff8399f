/*
 * Screen that shows a list of users with pull-to-refresh and paging. The layout manager, adapter
 * and RxPermissions are injected through the Dagger component, and initData wires the refresh
 * listener, the recycler view and Paginate in that order. Refresh asks the presenter to request
 * permissions and then load, and the presenter reports back through onPermissionGranted or
 * onPermissionDenied and the loading callbacks. onDestroy releases the adapter's holders and
 * clears the fields it owns.
 */
package com.privevik.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.di.component.DaggerUserActComponent;
import app.di.component.UserActivityComponent;
import com.privevik.mobile.R;
import app.contract.PermissionView;
import com.privevik.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class UserActivity extends BaseActivity<UserPresenter> implements PermissionView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView          mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    RxPermissions      rxPermissions;
    @Inject
    RecyclerView.LayoutManager layoutManager; //物理布局管理器，用于控制显示形式
    @Inject
    RecyclerView.Adapter adapter;
    /**
     * Set true when permission is granted and false when it is denied; it is package-private, so
     * other classes in this package can reach it.
     */
    boolean loadingMore;

    private Paginate paginate;


    /**
     * The null check makes repeated calls do nothing. A threshold of 0 triggers loading only at
     * the last item, and the paginator starts with no more data so it does not load on attach.
     */
    private void initPaginate() {
        if (null == paginate) {
            UserLoadMoreCallback listener = new UserLoadMoreCallback(this);
            RecyclerPaginate.Builder builder = Paginate.with(mRecyclerView, listener);
            builder.setLoadingTriggerThreshold(0);
            paginate = builder.build();
            paginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * Uses the injected layoutManager, so injection must have finished before this runs.
     */
    private void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // The adapter is set before initPaginate so that Paginate attaches to a recycler view that
        // already has its adapter.
        mRecyclerView.setAdapter(adapter);
        initPaginate();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserActivityComponent.UserActivityComponentBuilder builder = DaggerUserActComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {
        f.a.b_2.a(TAG).c("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
        f.a.b_2.a(TAG).c("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    protected void onDestroy() {
        // Holders are released before super.onDestroy, while mRecyclerView is still set.
        com.jess.arms.base.DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // Clearing these after super drops references that the activity itself holds.
        this.rxPermissions = null;
        this.paginate = null;
    }

    @Override
    public void onRefresh() {
        // true is passed through to the presenter, which requests permissions first and only then
        // loads.
        mPresenter.requestPermissionsThenLoad(true);
    }

    @Override
    public void onPermissionGranted() {
        loadingMore = true;
    }

    @Override
    public void onPermissionDenied() {
        loadingMore = false;
    }

}
