/*
 * Lists the user's comments in a vertical RecyclerView and pages through them with the presenter.
 * initData sets up the swipe layout before the list, and initRecyclerView asks for the first page
 * as soon as the adapter is attached. Each page comes back in showReplies, which decides whether
 * more can load and, when none can, appends a tip row. Row actions go through itemListener, while
 * likes and removals come back through showReply and removeReply, which patch the adapter.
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
import app.di.component.DaggerMyCommentsActComponent;
import app.di.component.MyCommentsActivityComponent;
import com.privevik.mobile.R;
import app.contract.CommentReplyView;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.LastPageTip;
import com.privevik.mvp.presenter.MyCommentsPresenter;
import com.privevik.mvp.ui.adapter.CommentsRecycleViewAdapter;
import com.privevik.mvp.ui.adapter.MyCommentsRecycleViewAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's own comments. Paging is driven by scroll-to-bottom and the load-more
 * callback, keyed by the last comment shown; pull-to-refresh is never enabled.
 */
public class MyCommentsActivity extends BaseActivity<MyCommentsPresenter>
        implements CommentReplyView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView      swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    MyCommentsRecycleViewAdapter adapter;
    /**
     * Created when the field is initialised, so it already exists when initRecyclerView passes it
     * to the adapter.
     */
    CommentsRecycleViewAdapter.CommentActionListener itemListener = new MyCommentsItemListener(this);
    private List<Comment> comments;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCommentsActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    public void initRecyclerView() {
        this.comments = new ArrayList<>();
        swipe_target.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new MyCommentsRecycleViewAdapter(getActivity(), comments, itemListener);
        swipe_target.setAdapter(adapter);
        // The first request passes true and three zeros, and the scroll listener is attached only
        // after this call.
        mPresenter.loadChapterComments(true, 0, 0, 0);
        swipe_target.setOnScrollListener(new MyCommentsScrollListener(this));
    }

    public void initSwipeLayout() {
        // Load-more starts switched off; showReplies switches it on once a full page arrives.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_mine_setting_my_comments);
        initSwipeLayout();
        initRecyclerView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyCommentsActivityComponent.MyCommentsActivityComponentBuilder builder = DaggerMyCommentsActComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_comments;
    }

    /**
     * Opens the comment's detail, where replies are written.
     */
    public void replyTo(Comment comment) {
        CommentDetailActivity.start(getActivity(), comment.comicId, comment.chapterId, comment.commentId);
    }

    @Override
    public void showReplies(boolean clearAdd, ArrayList<Comment> list) {
        // clearAdd true replaces the list with this page (20 asked for); false appends (10).
        adapter.refreshData(clearAdd, list);
        // Worked cases: a first load of 20 keeps load-more on; a later page of 7 turns it off and
        // appends the all-comments-end tip; a first load of 0 appends the no-comments tip.
        int pageSize = clearAdd ? 20 : 10;
        final boolean isEnableLoadMore = list.size() >= pageSize;
        // The loading indicator stops after every page, whether or not more remain.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setLoadMoreEnabled(isEnableLoadMore);
        if (!isEnableLoadMore) {
            ArrayList tip = new ArrayList<>();
            boolean isEmptyList = clearAdd && list.size() == 0;
            String message = isEmptyList ? getActivity().getString(R.string.STRID_no_comments) : getActivity().getString(R.string.STRID_all_comments_end);
            tip.add(new LastPageTip(message));
            // The tip is added with clearAdd false, so it follows the comments just shown instead
            // of replacing them.
            adapter.refreshData(false, tip);
        }
    }

    @Override
    public void showReply(Comment comment) {
        adapter.likeComment(comment);
    }

    @Override
    public void removeReply(Comment comment) {
        adapter.removeComment(comment);
    }

    @Override
    public void hideReplies() {
        // The null check covers a call that arrives after unbind has cleared the view field.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        // The refresh work is done by MyCommentsRefreshRunnable, posted on the layout to run 1000
        // ms later.
        swipeToLoadLayout.postDelayed(new MyCommentsRefreshRunnable(this), 1000);
    }

    @Override
    public void onLoadMore() {
        // Load-more goes through MyCommentsDelayedLoad, posted 100 ms later rather than run at
        // once.
        swipeToLoadLayout.postDelayed(new MyCommentsDelayedLoad(this), 100);
    }
}
