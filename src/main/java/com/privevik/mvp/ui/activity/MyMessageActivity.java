/*
 * Screen that lists the user's messages. Dagger injection fills the activity, and initData then
 * configures the swipe layout and recycler view and requests the first page. The presenter answers
 * through showMessages, which fills the adapter, turns load-more on or off according to the page
 * size, and appends a tip row once there are no more messages. Load-more is started by the scroll
 * listener and runs through a delayed runnable; refresh is never enabled.
 */
package com.privevik.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import app.di.component.DaggerMyMessageActComponent;
import app.di.component.MyMessageActivityComponent;
import com.privevik.mobile.R;
import app.contract.MessageView;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.LastPageTip;
import com.privevik.mvp.model.entity.Message;
import com.privevik.mvp.presenter.MyMessagePresenter;
import com.privevik.mvp.ui.adapter.MyMessageRecycleViewAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity<MyMessagePresenter>
        implements MessageView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView      swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    MyMessageRecycleViewAdapter adapter; //item适配器
    /**
     * Created when the field is initialised, so it exists before initRecyclerView passes it to the
     * adapter.
     */
    MyMessageRecycleViewAdapter.MessageActionListener itemListener = new MyMessageItemClickHandler(this);
    /**
     * The backing list is created fresh in initRecyclerView and shared with the adapter.
     */
    private List<Comment> comments;

    /**
     * Activity入口
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyMessageActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    /**
     * Needs the bound views and an injected presenter. The first page is requested with clearAdd
     * true and 0, and the scroll listener is attached only after that request.
     */
    public void initRecyclerView() {
        this.comments = new ArrayList<>();
        swipe_target.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new MyMessageRecycleViewAdapter(getActivity(), comments, itemListener);
        swipe_target.setAdapter(adapter);
        mPresenter.loadMessages(true, 0);
        swipe_target.setOnScrollListener(new MyMessageScrollListener(this));
    }

    /**
     * Both gestures start disabled. showMessages enables load-more only after a full page arrives,
     * and refresh stays off because onRefresh does nothing.
     */
    public void initSwipeLayout() {
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_mine_setting_my_messages);
        // The swipe layout is set up before initRecyclerView requests the first page, so its
        // listeners are already in place when results come back.
        initSwipeLayout();
        initRecyclerView();
    }

    /**
     * Dagger2注入
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as the module, then
        // injects this activity's fields.
        MyMessageActivityComponent.MyMessageActivityComponentBuilder builder = DaggerMyMessageActComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    /**
     * 加载Layout
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_message;
    }

    @Override
    public void showMessages(boolean clearAdd, ArrayList<Message> messages) {
        adapter.setItems(clearAdd, messages);
        //判断是否允许继续加载更多
        int pageSize = clearAdd ? 20 : 10;
        final boolean isEnableLoadMore = messages.size() >= pageSize;
        //加载更多
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setLoadMoreEnabled(isEnableLoadMore);
        if (!isEnableLoadMore) {
            ArrayList tip = new ArrayList<>();
            // Only an empty first page shows the no-messages tip; a short or empty later page
            // shows the no-more-messages tip instead.
            boolean isEmptyList = clearAdd && messages.size() == 0;
            String message = isEmptyList ? getActivity().getString(R.string.STRID_no_messages) : getActivity().getString(R.string.STRID_no_more_messages);
            tip.add(new LastPageTip(message));
            adapter.setItems(false, tip);
        }
    }

    @Override
    public void hideMessages() {

    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        //Not supported
    }

    @Override
    public void onLoadMore() {
        // Waits 100 ms before posting MyMessageDelayedLoad on the swipe layout, which runs it on
        // the UI thread.
        swipeToLoadLayout.postDelayed(new MyMessageDelayedLoad(this), 100);
    }

}
