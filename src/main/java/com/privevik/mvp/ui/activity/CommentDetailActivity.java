/*
 * Shows one comment with its replies and lets the user reply, like and delete. start packs the
 * comic, chapter and comment ids into the intent. initData copies them into the presenter, sets up
 * the list and asks for the first page, and the CommentDetailView methods such as
 * showCommentDetail draw what comes back. Scrolling to the bottom turns on the layout's load-more
 * state, and onLoadMore hands the next fetch to a delayed task. Row callbacks from the adapter
 * arrive through CommentDetailAdapterListener, which opens the delete dialogs or calls the
 * presenter directly.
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CommentDetailView;
import app.di.component.CommentDetailActivityComponent;
import app.di.component.DaggerCommentDetailComponent;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.utils.MTDialog;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.CommentReply;
import com.privevik.mvp.model.entity.LastPageTip;
import com.privevik.mvp.model.entity.responses.CommentDetailRep;
import com.privevik.mvp.model.entity.responses.CommentReplyCreateRep;
import com.privevik.mvp.presenter.CommentDetailPresenter;
import com.privevik.mvp.ui.adapter.CommentDetailRecycleViewAdapter;
import com.privevik.mvp.ui.adapter.CommentReplyListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来显示评论详情及其回复列表
 *
 */
public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailView,
        com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener {

    @BindView(R.id.btnSendComment)
    Button btnSendComment;

    @BindView(R.id.edtInputComment)
    EditText edtInputComment;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;

    /**
     * Created in initRecyclerView, and the result callbacks below dereference it, so they assume
     * initData has already run.
     */
    CommentDetailRecycleViewAdapter adapter;
    private List<Comment> comments;

    /**
     * Built together with the field, before any view is bound; it holds only the activity and
     * reads mPresenter at the moment of each call.
     */
    CommentReplyListener adapterListener = new CommentDetailAdapterListener(this);


    /**
     * 初始化页面的intent方法
     * @param comicId 漫画ID
     * @param chapterId 章节ID
     * @param cursor 评论ID
     */
    public static void start(Context context, int comicId, int chapterId, long cursor) {
        // The three id keys must match the ones initParams reads; the comment id travels as a long
        // under intent_param_comments_id and becomes the presenter's cursor.
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("isInitToolbar", true);
        intent.putExtra("intent_param_comic_id", comicId);
        intent.putExtra("intent_param_chapter_id", chapterId);
        intent.putExtra("intent_param_comments_id", cursor);
        context.startActivity(intent);
    }

    
    /**
     * 点击了delete按钮
     */
    void showDeleteCommentDialog(Comment comment){
        MTDialog dialog = new MTDialog(getActivity());
        // Cancel only dismisses; confirm dismisses and then asks the presenter to delete, and
        // removeComment then closes this screen.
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

    /**
     * 删除回复评论
     */
    void showDeleteReplyDialog(CommentReply reply){
        MTDialog dialog = new MTDialog(getActivity());
        // Same two-button dialog as for the comment, but confirm deletes the reply, and
        // removeReply then drops only that row from the list.
        dialog.configureTwoButtons(R.string.STRID_tip,
                R.string.STRID_reply_delete, R.string.STRID_cancel, R.string.STRID_confirm,
                (DialogInterface.OnClickListener) (dialog1, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog1, which);
                    dialog1.dismiss();
                },
                (DialogInterface.OnClickListener) (dialog12, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog12, which);
                    dialog12.dismiss();
                    mPresenter.deleteReply(reply);
                }, true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        dialog.show(fragmentManager, null);
        VdsAgent.showDialogFragment(dialog, fragmentManager, null);
    }

    /**
     * 初始化数据
     */
    public void initParams() {
        Intent intent = getIntent();
        // Missing extras default to 0; initData calls this before the first loadComments, so the
        // presenter already holds the ids when the request starts.
        mPresenter.comicId = intent.getIntExtra("intent_param_comic_id", 0);
        mPresenter.chapterId = intent.getIntExtra("intent_param_chapter_id", 0);
        mPresenter.cursor = intent.getLongExtra("intent_param_comments_id", 0);
        f.a.b_2.a("MBCOMICS:comicID = " + mPresenter.comicId + " chapterID = " + mPresenter.chapterId + " commentID = " + mPresenter.cursor);
    }


    public void initRecyclerView(){
        comments = new ArrayList<>();
        swipe_target.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommentDetailRecycleViewAdapter(getActivity(), comments, adapterListener);
        swipe_target.setAdapter(adapter);
        // The scroll listener is what starts load-more once the user stops at the bottom of the
        // list.
        swipe_target.setOnScrollListener(new CommentDetailScrollListener(this));
    }

    public void initRefresh(){
        // Both start off; showCommentDetail enables load-more once a full page has arrived, and
        // refresh stays off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    public void sendComment() {
        // A logged-out user is sent to AccountBandingActivity and the typed text stays in the box;
        // otherwise the trimmed text goes to loadCommentPage, and the new reply comes back through
        // showReplyCreated.
        if (AccountManager.isAnyLogin()){
            mPresenter.loadCommentPage(edtInputComment.getText().toString().trim());
        }else {
            AccountBandingActivity.start(getActivity());
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_comments);
        // Order matters: the ids reach the presenter and the adapter exists before
        // loadComments(true, 0) asks for the first page, which showCommentDetail then draws.
        initParams();
        initRefresh();
        initRecyclerView();
        mPresenter.loadComments(true, 0);
        edtInputComment.addTextChangedListener(new CommentDetailTextWatcher(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CommentDetailActivityComponent.CommentDetailActivityComponentBuilder builder = DaggerCommentDetailComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showCommentDetail(boolean onRefresh, boolean firstPage, CommentDetailRep commentDetail) {
        ArrayList<CommentReply> relist = new ArrayList<>();

        // First page: the main comment goes on top, followed by its replies, and replaces whatever
        // the adapter held.
        if (commentDetail != null && firstPage){
            Comment commnet = commentDetail.getData().commnet;
            relist = commentDetail.getData().getCommentReplys();
            ArrayList<Object> objs = new ArrayList<>();
            objs.add(commnet);
            objs.addAll(relist);
            adapter.updateData(true, objs);
        }else if (commentDetail != null && !firstPage){
            relist = commentDetail.getData().getCommentReplys();
            ArrayList<Object> objs = new ArrayList<>();
            objs.addAll(relist);
            adapter.updateData(false, objs);
        }
        // A page counts as full at 20 replies on the first request and 10 after that. For example,
        // a second page of 10 keeps load-more on, while 7 turns it off and appends the end tip. A
        // null response leaves relist empty, so it also ends paging.
        int pagesize = firstPage ? 20 : 10;
        boolean hasmore = relist.size() >= pagesize;
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setLoadMoreEnabled(hasmore);
        if (!hasmore){
            ArrayList<Object> objs = new ArrayList<>();
            // The no-reply tip is used only when the first page comes back empty; any other short
            // page gets the all-replies-end tip.
            boolean noreply = firstPage && relist.size() == 0;
            String tip = noreply ? getActivity().getString(R.string.STRID_no_reply)
                    : getActivity().getString(R.string.STRID_all_reply_end);
            objs.add(new LastPageTip(tip));
            adapter.updateData(false, objs);
        }
    }

    @Override
    public void showLoadFailed() {
        // A comment that can't be loaded (such as a deleted one) has nothing to show.
        ToastUtils.showToastResId(this, R.string.STRID_failed);
        killMyself();
    }

    @Override
    public void hideCommentDetail() {
        // unbind nulls the bound views, so a call arriving after teardown must not touch them.
        if (swipeToLoadLayout != null){
            this.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void showComment(Comment comment) {
      adapter.likeComment(comment);
    }

    @Override
    public void showReply(CommentReply reply) {
        adapter.likeReply(reply);
    }

    @Override
    public void removeComment(Comment comment) {
        // Deleting the main comment leaves nothing to show, so the screen closes instead of
        // updating the list.
        finish();
    }

    @Override
    public void removeReply(CommentReply comment) {
        adapter.removeReply(comment);
    }

    @Override
    public void showReplyCreated(boolean isClear, CommentReplyCreateRep replyCreateRep) {
        if (isClear) {
            // isClear decides whether the input box is emptied; the keyboard is closed either way.
            edtInputComment.setText("");
        }
        BGAKeyboardUtil.closeKeyboard(this);
        //添加到新数据
        if (replyCreateRep != null) {
            // Only a non-null response adds a row, inserted through adapter.addComment.
            CommentReply reply = replyCreateRep.getData();
            adapter.addComment(reply);
        }
    }

    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.btnSendComment})
    @Instrumented
    public void onClick(View v) {
        // The click is reported to VdsAgent before it is handled.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btnSendComment) {
           sendComment();
        }
    }

    @Override
    public void onLoadMore() {
        // The next page is requested through CommentDetailLoadTask after a 100 ms delay on the
        // layout's message queue, not directly from this callback.
        swipeToLoadLayout.postDelayed(new CommentDetailLoadTask(this), 100);
    }

    @Override
    public void onRefresh() {

        // Refresh is disabled in initRefresh; this only posts CommentDetailStopRefreshTask after
        // 100 ms.
        swipeToLoadLayout.postDelayed(new CommentDetailStopRefreshTask(this), 100);
    }
}
