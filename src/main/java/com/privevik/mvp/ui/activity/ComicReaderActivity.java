/*
 * Runs a vertical, zoomable reader list for comic chapters, driven by a presenter that gets the
 * comic id, chapter id and saved scroll position from the launch intent. initData builds the
 * layout manager, adapter and listeners, then asks the presenter to load comic info. The presenter
 * reports back through the view callbacks, which push chapters, comments, likes and arrow states
 * into the adapter and widgets, or open a charge dialog for a chapter that must be unlocked. The
 * top and bottom bars slide in and out together. The left drawer holds a catalog fragment; a
 * chapter picked there arrives as an event and is loaded. The activity and presenter share
 * comicId, currentPage, lastReadPosition and pendingCommentChapterId, and reading progress is
 * saved through the presenter on every pause.
 */
package com.privevik.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CommentView;
import app.di.component.DaggerComicReaderComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.app.cache.SettingsPrefs;
import com.privevik.app.event.ComicChapter;
import com.privevik.app.utils.AppUtils;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ChapterEnd;
import com.privevik.mvp.model.entity.ComicChapterUrlslData;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.presenter.ComicReadPresenter;
import com.privevik.mvp.ui.adapter.ReaderAdapter;
import com.privevik.mvp.ui.fragment.ReaderCatalogFragment;
import com.privevik.mvp.ui.widget.BottomDialog;
import com.privevik.mvp.ui.widget.PreCacheLayoutManager;
import com.privevik.mvp.ui.widget.ZoomRecyclerView;
import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Comic chapter reader screen
 */
public class ComicReaderActivity extends BaseActivity<ComicReadPresenter> implements
        CommentView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.swipe_target)
    ZoomRecyclerView recyclerViewRead;

    /**
     * Created in initLayoutManager and attached in initData before the adapter is set.
     */
    protected PreCacheLayoutManager layoutManager;

    @BindView(R.id.rlTopView)
    RelativeLayout rlTopView;

    @BindView(R.id.rlBottomView)
    LinearLayout rlBottomView;

    @BindView(R.id.llCatalog)
    LinearLayout llCatalog;

    @BindView(R.id.imgDownload)
    ImageView imgDownload;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Looked up from the layout near the end of initData; showCatalog uses it without a null
     * check, so it must be assigned first.
     */
    public ReaderCatalogFragment catalogFragment;

    @BindView(R.id.llLeftArrow)
    LinearLayout llLeftArrow;

    @BindView(R.id.llRightArrow)
    LinearLayout llRightArrow;

    @BindView(R.id.imgTopLeftArrow)
    ImageView imgTopLeftArrow;

    @BindView(R.id.imgLeftArrow)
    ImageView imgLeftArrow;

    @BindView(R.id.imgRightArrow)
    ImageView imgRightArrow;

    @BindView(R.id.llTopLeftArrow)
    LinearLayout llTopLeftArrow;

    @BindView(R.id.llShare)
    LinearLayout llShare;

    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Cached by updateTitle and handed to saveReadingPosition, so saved progress carries the title
     * last shown in the top bar.
     */
    String chapterTitle;

    ReaderAdapter readerAdapter;
    /**
     * Holds the most recent charge dialog; isChargeDialogShowing reads it so a second dialog is
     * not stacked on a visible one.
     */
    BottomDialog chargeDialog;

    /**
     * Reset to false each time showChargeDialog runs, even when a dialog is already visible.
     */
    boolean chargePending = false;

    CallbackManager callbackManager;
    ShareDialog shareDialog;

    /**
     * Starts the ComicReaderActivity
     *
     * @param context        the context
     * @param comicId        the comic ID that is being read
     * @param chapterId      the chapter that is being read
     * @param lastReadingPos the position in the chapter to scroll to
     */
    public static void start(Context context, int comicId, int chapterId, int lastReadingPos) {
        // These extra keys must match the ones read in initData; any extra left out is read there
        // as 0.
        Intent intent = new Intent(context, ComicReaderActivity.class);
        intent.putExtra("intent_param_comic_id", comicId);
        intent.putExtra("intent_param_chapter_id", chapterId);
        intent.putExtra("intent_param_chapter_position", lastReadingPos);
        context.startActivity(intent);
    }

    /**
     * Initializes the layout manager for the list view
     */
    private void initLayoutManager() {
        // Vertical and not reversed, so adapter position 0 sits at the top, which showCommentPage
        // relies on when it scrolls to 0.
        layoutManager = new PreCacheLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);
        layoutManager.setExtraSpace(1);
    }

    /**
     * Closes the comic catalog drawer
     */
    public void closeCatalog() {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
        // Keeping the drawer unlocked after closing lets the user swipe it open again.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);
    }

    /**
     * Hides the bottom view bar
     */
    public void hideBottomView() {
        // Skips the animation when the bar is already gone. The null check covers calls after
        // unbinding has cleared the field.
        if (rlBottomView != null && rlBottomView.getVisibility() != View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.translate_center_to_bottom);
            rlBottomView.startAnimation(animation);
            rlBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides reader controls (top, bottom bars)
     */
    public void hideViews() {
        hideTopView();
        hideBottomView();
    }

    /**
     * Hides the top view bar
     */
    public void hideTopView() {
        if (rlTopView != null && rlTopView.getVisibility() != View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.translate_center_to_top);
            rlTopView.startAnimation(animation);
            rlTopView.setVisibility(View.GONE);
        }
    }

    /**
     * Initializes the swipe to load feature
     */
    public void setupSwipeLayout() {
        // Both gestures start disabled; the listeners are still registered so that enabling a
        // gesture later routes to onRefresh or onLoadMore.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * Checks if the charge popup is showing on screen
     *
     * @return true if charge popup is showing on screen
     */
    public boolean isChargeDialogShowing() {
        return chargeDialog != null && chargeDialog.isShowing();
    }

    /**
     * Shows the comic catalog drawer
     */
    public void showCatalog() {
        mDrawerLayout.openDrawer(Gravity.LEFT);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);
        // The catalog is given the comic id, and the first element of the adapter's position info
        // picks the highlighted entry.
        catalogFragment.setChapterIndex(mPresenter.comicId);
        int[] pos = readerAdapter.getPositionInfo();
        catalogFragment.setSelectedItem(pos[0]);
    }

    /**
     * Saves the current read position
     */
    public void saveProgress() {
        // The first two elements of the adapter's position info are saved with the cached title;
        // call updateTitle first if the title must be current.
        int[] pos = readerAdapter.getPositionInfo();
        mPresenter.saveReadingPosition(pos[0], pos[1], chapterTitle);
    }

    /**
     * Shows the bottom view bar
     */
    public void showBottomView() {
        if (rlBottomView != null && rlBottomView.getVisibility() != View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.translate_bottom_to_center);
            rlBottomView.startAnimation(animation);
            rlBottomView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The callback manager must exist before registerCallback can attach the share callback to
        // it.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new ComicReaderShareCallback(this));

        Intent ctx = getIntent();
        // Without an intent, the presenter keeps its own values for all three fields.
        if (ctx != null) {
            mPresenter.comicId = ctx.getIntExtra("intent_param_comic_id",
                    0);
            // The chapter id from the intent is stored in the presenter's currentPage.
            mPresenter.currentPage = ctx.getIntExtra(
                    "intent_param_chapter_id", 0);
            mPresenter.lastReadPosition = ctx.getIntExtra(
                    "intent_param_chapter_position", 0);
        }

        // Starts empty; chapters reach the adapter later through showCommentPage and addChapter.
        ArrayList chapters = new ArrayList<>();

        initLayoutManager();
        recyclerViewRead.setLayoutManager(layoutManager);

        // adapterListener is a field initializer, so it is already built by construction time when
        // this line runs.
        readerAdapter = new ReaderAdapter<>(this, chapters, adapterListener);
        recyclerViewRead.setFlingScale(0.618);
        recyclerViewRead.setAdapter(readerAdapter);
        recyclerViewRead.setEnableScale(true);

        recyclerViewRead.addOnScrollListener(new ComicReaderScrollListener(this));

        recyclerViewRead.setOnTapAreaListener(new ComicReaderTapAreaListener(this));

        // Loading starts before the catalog fragment is looked up and before the swipe layout is
        // configured.
        mPresenter.loadComicInfo();

        catalogFragment = (ReaderCatalogFragment) getSupportFragmentManager()
                .findFragmentById(R.id
                        .fragmentReaderCatalog);

        setupSwipeLayout();
    }

    @Override
    public void showChapterEnd(ChapterEnd end) {
        readerAdapter.markChapterEndLiked(end);
    }

    @Override
    public void showChapterUrls(ComicChapterUrlslData data) {
        // Chapter URL data reaching the view is handled as a locked chapter that needs the charge
        // dialog.
        showChargeDialog(data);
    }

    @Override
    public void showComment(Comment comment) {
        readerAdapter.markCommentLiked(comment);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comic_reader;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerComicReaderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showComments(ArrayList<Comment> comments) {
        // Comments are attached to whichever chapter id the presenter recorded as pending, not to
        // the chapter on screen.
        readerAdapter.updateChapterComments(mPresenter.pendingCommentChapterId,
                comments);
    }

    @Override
    public void showEmptyComments() {

    }

    @Override
    public void showCommentPage(List chapters, boolean reset, String
            comicName, int comicId) {
        // The reset flag goes to the adapter and also decides below whether the list jumps.
        readerAdapter.addChapter(chapters, reset, comicName, comicId);
        // Two items (header and footer alone) show the empty placeholder; more hide it.
        llEmpty.setVisibility(readerAdapter.getItemCount() == 2 ? View.VISIBLE : View
                .GONE);
        // On a reset load the list goes to the top, then once to the saved position. For example,
        // a start with position 12 scrolls to 0 and then to 12, and the field becomes 0. Clearing
        // it means later reset loads stay at the top.
        if (reset) {
            recyclerViewRead.scrollToPosition(0);
            if (mPresenter.lastReadPosition != 0) {
                recyclerViewRead.scrollToPosition(mPresenter.lastReadPosition);
                mPresenter.lastReadPosition = 0;
            }
        }

        // Refreshed after every page so the bar and chapterTitle follow the adapter.
        updateTitle();
    }

    /**
     * Toggles visibility of controls
     */
    public void toggleViews() {
        // The top bar's visibility stands for both bars: if it is visible both are hidden,
        // otherwise both are shown.
        if (null != rlTopView && rlTopView.getVisibility() == View.VISIBLE) {
            hideViews();
        } else {
            showControls();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open catalog drawer first and only leaves the screen when the drawer is
        // closed.
        if (null != mDrawerLayout && mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            closeCatalog();
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the activity is finishing, so the position is saved
        // on each exit.
        saveProgress();
    }

    /**
     * Delivered through the event bus. Events for another comic id are ignored, so only this
     * comic's catalog can switch chapters.
     */
    @Subscriber
    public void onCatalogSelected(ComicChapter e) {
        if (e.comicId == mPresenter.comicId) {
            closeCatalog();
            mPresenter.loadChapter(e.chapterId);
        }
    }

    @OnClick({R.id.llCatalog, R.id.llDownload, R.id.llLeftArrow, R.id
            .llRightArrow, R.id.llShare, R.id.rlBottomView, R.id.llTopLeftArrow,
            R.id.rlTopView})
    public void onClickView(View view) {
        // The top and bottom bar ids are bound here but have no case, so they reach the default
        // branch and do nothing.
        switch (view.getId()) {
            case R.id.llCatalog:
                showCatalog();
                break;
            case R.id.llDownload:
                mPresenter.openDownloads();
                break;
            case R.id.llLeftArrow:
                // The presenter picks the neighbouring chapter; setCommentState later enables or
                // dims the arrows to match.
                mPresenter.loadPreviousChapter();
                break;
            case R.id.llRightArrow:
                mPresenter.loadNextChapter();
                break;
            case R.id.llShare:
                shareChapter();
                break;
            case R.id.llTopLeftArrow:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Displays the charge dialog
     *
     * @param chapterData the locked chapter to unlock
     */
    public synchronized void showChargeDialog(final ComicChapterUrlslData
                                                      chapterData) {
        // synchronized keeps two calls from both passing the showing check and creating two
        // dialogs.
        chargePending = false;

        // Only one charge dialog is kept on screen; a request made while one is showing is
        // dropped.
        if (isChargeDialogShowing())
            return;

        View view = LayoutInflater.from(getActivity()).inflate(R.layout
                .bottom_dialog_reading_charge, null);
        chargeDialog = new BottomDialog(getActivity(), view, true);

        Button unlockButton = (Button) view.findViewById(R.id.btnCharge);
        CheckBox autoCharge = (CheckBox) view.findViewById(R.id.cbAutoCharge);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tvChargeTitle);

        tvTitle.setText(chapterData.chapterName);
        // The checkbox starts from the saved auto-charge setting; ComicReaderAutoChargeListener
        // handles later changes.
        boolean isAutoCharge = SettingsPrefs.getAutoCharge(getActivity());
        autoCharge.setChecked(isAutoCharge);
        // The unlock label is formatted with the chapter's coin price.
        unlockButton.setText(getString(R.string
                .STRID_unlock_chapter, chapterData.coins));

        autoCharge.setOnCheckedChangeListener(new ComicReaderAutoChargeListener
                (this));

        unlockButton.setOnClickListener(new ComicReaderUnlockClickListener(
                this, chapterData));

        chargeDialog.show();
        VdsAgent.showDialog(chargeDialog);
        // The dismiss listener is attached after show and after the analytics call.
        chargeDialog.setOnDismissListener((new ComicReaderDismissListener(this)));
    }

    /**
     * Shares the app link through the Facebook share dialog
     */
    public void shareChapter() {
        // The shared link is the app's store URL from AppUtils, not a chapter address.
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri
                .parse(AppUtils.getStoreUrl(getActivity()))).build();
        ShareDialog.show(getActivity(), content);
    }

    /**
     * Shows the reader controls (top and bottom bars)
     */
    public void showControls() {
        showTopView();
        showBottomView();
    }

    /**
     * Shows the top bar at top of the screen
     */
    public void showTopView() {
        // The null check covers calls after unbinding has cleared the field.
        if (rlTopView != null && rlTopView.getVisibility() != View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.translate_top_to_center);
            rlTopView.startAnimation(animation);
            rlTopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the title shown in the top bar
     */
    public void updateTitle() {
        // Read back from the adapter and kept in chapterTitle so saveProgress can store it even
        // when the view is gone.
        chapterTitle = readerAdapter.getChapterTitle();
        if (this.tvTitle != null) {
            tvTitle.setText(chapterTitle);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // The refresh work runs 200 ms later on the swipe layout's message queue rather than
        // inside the callback.
        swipeToLoadLayout.postDelayed(new ComicReaderRefreshTask(this), 200);
    }

    @Override
    public void setLoading(boolean value) {
        // The loading flag is passed straight to the adapter, which switches its last-chapter
        // notification off while it is true.
        readerAdapter.disableLastChapterNotification(value);
    }

    /**
     * Built at construction and passed to the adapter in initData; item events from the list come
     * back through it.
     */
    private ReaderAdapter.ReaderListener adapterListener = new
            ComicReaderItemHandler(this);

    @Override
    public void setCommentState(boolean isPreviousOn, boolean isNextOn) {
        // Both the arrow containers and their icons follow the flags, and disabled containers are
        // dimmed to 25% alpha.
        this.llLeftArrow.setEnabled(isPreviousOn);
        this.llRightArrow.setEnabled(isNextOn);
        this.imgLeftArrow.setEnabled(isPreviousOn);
        this.imgRightArrow.setEnabled(isNextOn);
        llLeftArrow.setAlpha(isPreviousOn ? 1f : 0.25f);
        llRightArrow.setAlpha(isNextOn ? 1f : 0.25f);
    }

    @Override
    public void hideComments() {
        // Comments are hidden by giving the pending chapter an empty list.
        readerAdapter.updateChapterComments(mPresenter.pendingCommentChapterId,
                new ArrayList<Comment>());
    }
}
