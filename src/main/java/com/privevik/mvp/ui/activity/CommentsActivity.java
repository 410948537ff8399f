/*
 * Shows the comments of a comic chapter in a paged list, sorted by hottest or latest, with a box
 * for posting a new comment. initData copies the comic and chapter ids from the intent into the
 * presenter, and initRecyclerView builds the adapter and asks for the first page with the current
 * sort. The CommentListView methods, such as showCommentList, draw the results. Switching tabs
 * reloads with the other sort, scrolling to the bottom starts load-more, and onLoadMore posts
 * CommentsLoadRunnable. Row actions come from CommentsActivityListener.
 */
package com.privevik.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CommentListView;
import app.di.component.CommentsActivityComponent;
import app.di.component.DaggerCommentsComponent;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.utils.MTDialog;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.LastPageTip;
import com.privevik.mvp.model.entity.responses.CommentCreateRep;
import com.privevik.mvp.presenter.CommentsPresenter;
import com.privevik.mvp.ui.adapter.CommentsRecycleViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来展示所有的评论页面
 *
 */
public class CommentsActivity extends BaseActivity<CommentsPresenter> implements CommentListView,
        com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener {

    @BindView(R.id.btnSendComment)
    Button btnSendComment;

    @BindView(R.id.edtInputComment)
    EditText edtInputComment;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;

    @BindView(R.id.tvHottest)
    TextView tvHottest;

    @BindView(R.id.tvLatest)
    TextView tvLatest;
    
    CommentsRecycleViewAdapter adapter;
    private List<Comment> comments;
    /**
     * Sort codes passed to loadComments; sortType starts at SORT_HOTTEST, and initData sets it
     * back to that value.
     */
    public static int SORT_HOTTEST = 1;
    public static int SORT_LATEST = 2;
    public int sortType = SORT_HOTTEST;
    /**
     * Built together with the field, before any view is bound.
     */
    CommentsRecycleViewAdapter.CommentActionListener adapterListener = new CommentsActivityListener(this);

    /**
     * 进入漫画评论页面
     */
    public static void start(Context context, int comicId, int chaperId) {
        // The chapter id goes under intent_param_comic_chapter_id, which initData reads back; the
        // detail screen uses a different key for its chapter id.
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("isInitToolbar", true);
        intent.putExtra("intent_param_comic_id", comicId);
        intent.putExtra("intent_param_comic_chapter_id", chaperId);
        context.startActivity(intent);
    }

    /**
     * 点击了delete评论按钮
     */
    void showDeleteCommentDialog(Comment comment){
        MTDialog dialog = new MTDialog(getActivity());
        // Cancel only dismisses; confirm dismisses and then asks the presenter to delete, and
        // removeComment then drops the row from the list.
        dialog.configureTwoButtons(R.string.STRID_tip,
                R.string.STRID_comment_delete, R.string.STRID_cancel, R.string.STRID_confirm,
                (DialogInterface.OnClickListener) (dialog1, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog1, which);
                    dialog1.dismiss();
                },
                (DialogInterface.OnClickListener) (dialog12, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog12, which);
                    dialog12.dismiss();
                    mPresenter.deleteComment(comment);
                }, true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        dialog.show(fragmentManager, null);
        VdsAgent.showDialogFragment(dialog, fragmentManager, null);
    }

    public void initRecyclerView(){
        comments = new ArrayList<>();
        swipe_target.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommentsRecycleViewAdapter(getActivity(), comments, adapterListener);
        swipe_target.setAdapter(adapter);
        // The first page is requested here, so the presenter's ids and sortType must already be
        // set; initData calls this after setting both.
        mPresenter.loadComments(sortType);
        swipe_target.setOnScrollListener(new CommentsScrollListener(this));
    }

    public void initRefresh(){
        // Load-more starts off and showCommentList turns it on when a full page arrives; refresh
        // stays off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    public void sendComment() {
        // A logged-out user goes to AccountBandingActivity and the text is kept; otherwise the
        // trimmed text goes to createComment, and the new comment arrives through
        // showCommentCreated.
        if (AccountManager.isAnyLogin()) {
            mPresenter.createComment(edtInputComment.getText().toString().trim());
        }else {
            AccountBandingActivity.start(getActivity());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_comments);
        sortType = SORT_HOTTEST;
        Intent intent = getIntent();
        // With no intent, the ids stay at whatever the presenter already holds.
        if (intent != null){
            mPresenter.comicId = intent.getIntExtra("intent_param_comic_id", 0);
            mPresenter.chapterId = intent.getIntExtra("intent_param_comic_chapter_id", 0);
        }
        // These come after the ids because initRecyclerView issues the first load.
        initRefresh();
        initRecyclerView();
        edtInputComment.addTextChangedListener(new CommentsTextWatcher(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CommentsActivityComponent.CommentsActivityComponentBuilder builder = DaggerCommentsComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showCommentCreated(boolean refresh, CommentCreateRep creReply) {
        // refresh decides whether the input box is emptied; the keyboard closes either way, and
        // only a non-null response adds the new comment to the adapter.
        if (refresh) {
            edtInputComment.setText("");
        }

        BGAKeyboardUtil.closeKeyboard(this);

        //添加到新数据
        if (creReply != null) {
            Comment comment = creReply.getData();
            adapter.addComment(comment);
        }
    }

    @Override
    public void showCommentList(boolean isClear, ArrayList<Comment> comments) {

        // isClear true replaces the list with this page and false appends it; comments must not be
        // null, because its size is read next.
        adapter.refreshComments(isClear, comments);
        // A page is full at 20 on a cleared load and 10 on an appended one. For example, an
        // appended page of 10 keeps load-more on, while 6 turns it off and adds the end tip.
        int pagesize = isClear ? 20 : 10;
        boolean hasmore = comments.size() >= pagesize;
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setLoadMoreEnabled(hasmore);
        if (!hasmore){
            ArrayList<Object> objs = new ArrayList<>();
            // The no-comments tip appears only when a fresh load comes back empty; other short
            // pages get the all-comments-end tip.
            boolean noreply = isClear && comments.size() == 0;
            String tip = noreply ? getActivity().getString(R.string.STRID_no_comments)
                    : getActivity().getString(R.string.STRID_all_comments_end);
            objs.add(new LastPageTip(tip));
            adapter.refreshComments(false, objs);
        }

        if (isClear){
            // After a fresh load, such as a new sort, the list goes back to the top.
            swipe_target.scrollToPosition(0);
        }
    }

    @Override
    public void hideCommentList() {
        // unbind nulls the bound views, so a call after teardown skips the work; swipe_target is
        // cleared together with swipeToLoadLayout, so one check covers both.
        if(swipeToLoadLayout != null){
            this.swipeToLoadLayout.setLoadingMore(false);
            //执行一次上滚操作
            swipe_target.scrollBy(0, 300);
        }
    }

    @Override
    public void addComment(Comment comment) {
        adapter.likeComment(comment);
    }

    @Override
    public void removeComment(Comment comment) {
        adapter.removeComment(comment);
    }

    public Activity getActivity() {
        return this;
    }

    public void setSortType(int sType){
        // Tapping the tab that is already active does nothing, so no duplicate load starts. For
        // example, from SORT_HOTTEST, tapping tvLatest sets 2, recolours both tabs and reloads.
        // The first colours come from the layout, since initData never calls setTabTextColor.
        if (sType != sortType){
            sortType = sType;
            setTabTextColor(tvHottest, sortType == SORT_HOTTEST);
            setTabTextColor(tvLatest, sortType == SORT_LATEST);
            mPresenter.loadComments(sortType);
        }
    }

    @OnClick({R.id.btnSendComment, R.id.tvHottest, R.id.tvLatest})
    @Instrumented
    public void onClick(View v) {
        // The click is reported to VdsAgent before the switch.
        VdsAgent.onClick(this, v);

        switch (v.getId()){
            case R.id.btnSendComment:
                sendComment();
                break;
            case R.id.tvHottest:
                setSortType(SORT_HOTTEST);
                break;
            case R.id.tvLatest:
                setSortType(SORT_LATEST);
                break;
        }
    }

    //设置顶部tab文字颜色
    public void setTabTextColor(TextView tv, boolean normal){
        // normal true gives txt_light and false gives txt_black_1f; setSortType passes true for
        // the tab that matches sortType.
        tv.setTextColor(getActivity().getResources().getColor(normal ? R.color.txt_light : R.color.txt_black_1f));
    }

    @Override
    public void onLoadMore() {
        // The next page is fetched through CommentsLoadRunnable after 100 ms on the layout's
        // message queue.
        swipeToLoadLayout.postDelayed(new CommentsLoadRunnable(this), 100);
    }

    @Override
    public void onRefresh() {
        // Refresh is disabled in initRefresh; the refresh runnable is posted with a 1000 ms delay.
        swipeToLoadLayout.postDelayed(new CommentsRefreshRunnable(this), 1000);
    }
}
