/*
 * Shows one comic's detail screen: header and background images, name, description, tags, a
 * horizontal chapter list, a few comments and a collect toggle. initData copies the intent extras
 * into the presenter, wires the click listeners and the scroll listener, then starts the
 * presenter. The presenter reports back through the view methods here (showTags, showComments,
 * setCollectState and the rest), so this class mostly renders what it is given. Collected state
 * lives in isCollected, is seeded from ComicStore and is written back after a user toggle.
 * Scrolling fades the toolbar from transparent to near-white and swaps the navigation and share
 * icons; a static companion flag can make back press offer a collect prompt.
 */
package com.privevik.mvp.ui.activity.comic.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.privevik.app.cache.ComicStore
import com.privevik.app.event.ChapterUnlockedEvent
import com.privevik.app.event.CommentCreatedEvent
import com.privevik.app.utils.MTDialog
import com.privevik.app.utils.ToastUtils
import com.privevik.mobile.R
import com.privevik.mvp.model.entity.Chapter
import com.privevik.mvp.model.entity.ComicTag
import com.privevik.mvp.model.entity.Comment
import com.privevik.mvp.presenter.comic.ComicDetailPresenter
import com.privevik.mvp.ui.activity.ComicReaderActivity
import com.privevik.mvp.ui.activity.CommentDetailActivity
import com.privevik.mvp.ui.activity.user.TagNameTransform
import com.privevik.mvp.ui.adapter.comic.detail.ChapterAdapter
import com.privevik.mvp.ui.widget.tagview.TagItem
import app.comics.mvp.contract.comic.ComicDetailModule
import app.di.comicdetail.DaggerComicDetailComponent
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.http.imageloader.glide.o

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.activity_comic_detail.*
import kotlinx.android.synthetic.main.layout_comic_detail_comment.view.*

import org.simple.eventbus.Subscriber

/**
 * 封面详情
 */
class ComicDetailActivity : BaseActivity<ComicDetailPresenter>(), ComicDetailModule, DefaultAdapter.OnRecyclerViewItemClickListener<Chapter>, View.OnClickListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Not assigned in this class; it must be set before initData attaches it to recyclerView, or
     * the lateinit access throws.
     */
    lateinit var chapterAdapter: ChapterAdapter

    lateinit var chapters: List<Chapter>

    /**
     * Local copy of the collected state; it picks the collect icon, the toggle direction in
     * onClick and whether back press may prompt.
     */
    private var isCollected: Boolean = false
    /**
     * Scroll offset recorded by onScrollChanged; while it is below 400 the switch to the dark
     * toolbar can still run once the view passes 400.
     */
    private var lastScrollY = 0
    /**
     * Read by onPrepareOptionsMenu to choose the dark or white share icon.
     */
    private var isToolbarDark = false

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Passes this activity as the module, so the built component can hand it to the presenter
        // as its view before inject fills the fields.
        DaggerComicDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Clears the toolbar title so only the comic name view shows it.
        title = null
        // Resets the shared companion flag each time a detail screen is set up, so a
        // setCollectDialogEnabled call made before this point has no effect.
        isCollectDialogEnabled = false
        intent?.let {
            // Missing extras fall back to 0 for the id and page and to null for both URL strings.
            mPresenter!!.comicId = it.getIntExtra("intent_param_comic_id", 0)
            mPresenter!!.setPage(it.getIntExtra("intent_param_channel_type_id", 0))
            mPresenter!!.comicUrlV = it.getStringExtra("intent_param_comic_poster")
            mPresenter!!.comicUrlB = it.getStringExtra("carousel_url")
        }
        // The poster loads straight into the header, while the carousel URL goes to the presenter
        // to load the cover.
        if (!TextUtils.isEmpty(mPresenter!!.comicUrlV)) {
            loadHeaderImage(mPresenter!!.comicUrlV)
        }
        mPresenter!!.comicUrlB?.let { mPresenter!!.loadCoverImage(it) }
        // Initial icon state comes from the local store and is shown without the heart animation.
        isCollected = ComicStore.getInstance().isCollected(mPresenter!!.comicId)
        updateCollectIcon(false)
        llDownload.setOnClickListener(this)
        llCollect.setOnClickListener(this)
        tvRead.setOnClickListener(this)
        tvDesc.setOnClickListener(this)
        tvMore.setOnClickListener(this)
        layoutJoinUs.setOnClickListener(this)
        //监听滑动变化
        scrollView.viewTreeObserver.addOnScrollChangedListener(this)
        // Runs after every listener is attached, so presenter callbacks find the views ready.
        mPresenter!!.onStart()
        mPresenter!!.loadComments()
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = chapterAdapter
        // Chapter taps are routed to the presenter; this class's own onItemClick is not registered
        // with the adapter here.
        chapterAdapter.setOnItemClickListener(mPresenter!!)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comic_detail
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(getActivity(), message)
    }

    /**
     * maxLines 999 lifts the three-line limit; the arrow update is posted to tvDesc instead of
     * being set directly as in setDescriptionCollapsed.
     */
    override fun setDescriptionExpanded(desc: String?, arrowResId: Int) {
        tvDesc?.let {
            it.text = desc
            it.maxLines = 999
            it.ellipsize = TextUtils.TruncateAt.END
        }
        tvDesc.post(DescArrowUpdater(this, arrowResId))
    }

    override fun setDescriptionCollapsed(desc: String?, arrowResId: Int) {
        tvDesc?.let {
            it.text = desc
            // Collapsed text is cut to three lines with an ellipsis at the end.
            it.maxLines = 3
            it.ellipsize = TextUtils.TruncateAt.END
        }
        imgDescArrow.setImageResource(arrowResId)
    }

    override fun showTags(tags: List<ComicTag>) {
        val tagList = mutableListOf<TagItem>()
        for (tag in tags) {
            // Each tag uses the same background drawable for both drawable slots.
            tagList += TagItem(
                    tag.tagType, tag.tagName
                    , R.drawable.shape_tag_comic_detail
                    , R.drawable.shape_tag_comic_detail
                    , false, true

            )
        }
        tagView.setTags(tagList, TagNameTransform())
    }

    /**
     * Rebuilds the comment rows from scratch: old rows are removed, each row is inflated without
     * attaching and then added full width; an empty list leaves no rows but still sets the join-us
     * text.
     */
    override fun showComments(comments: List<Comment>, joinUsTextRes: Int) {
        layoutComments.removeAllViews()
        for (comment in comments) {
            val view = layoutInflater.inflate(R.layout.layout_comic_detail_comment, layoutComments, false)
            CommentViewHolder(this, view).bind(comment)
            layoutComments.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setJoinUsText(joinUsTextRes)
    }

    /**
     * A null URL does nothing; the request fades in and shows a thumbnail built from the loading
     * placeholder while it loads.
     */
    override fun loadHeaderImage(url: String?) {
        url?.let {
            com.jess.arms.http.imageloader.glide.GlideArms.with(this)
                    .load(com.jess.arms.http.imageloader.glide.c_2.a.a(it))
                    .apply(o.a(this, 2))
                    .transition(GenericTransitionOptions.with(R.anim.fade_in))
                    .thumbnail(o.a(this, R.drawable.placeholder_loading_1, 2))
                    .into(imgHeader)
        }
    }

    /**
     * Uses the same placeholder drawable both while loading and on error.
     */
    override fun loadBackgroundImage(url: String?) {
        url?.let {
            val request = com.jess.arms.http.imageloader.glide.GlideArms.with(this)
                    .load(com.jess.arms.http.imageloader.glide.c_2.a.a(it))
                    .transition(GenericTransitionOptions.with(R.anim.fade_in))
            request.placeholder(R.drawable.placeholder_loading_1)
            request.error(R.drawable.placeholder_loading_1)
            request.into(imgHeaderBG)
        }
    }

    override fun showHeaderBg(bitmap: Bitmap?) {
        imgHeaderBG.setImageBitmap(bitmap)
    }

    override fun showBlurBg(bitmap: Bitmap?) {
        imgBlur.setImageBitmap(bitmap)
    }

    override fun setComicName(name: String?) {
        tvComicName.text = name
    }

    /**
     * At the first chapter the button says start; otherwise it formats the continue string with
     * lastReaderInfo[0].
     */
    override fun updateReadButton() {
        if (mPresenter!!.isAtFirstChapter) {
            tvRead.setText(R.string.STRID_start_reading)
        } else {
            tvRead.text = (getActivity().getString(R.string.STRID_continue_reading, mPresenter!!.lastReaderInfo[0]))
        }
    }

    /**
     * Syncs state reported by the presenter: no animation, no store write and no toast.
     */
    override fun setCollectedState(collected: Boolean) {
        isCollected = collected
        updateCollectIcon(false)
    }

    /**
     * Handles the result of a user toggle: the heart animates when now collected, the store is
     * updated, and a toast appears only on uncollect (collect success comes from
     * showCollectedToast).
     */
    override fun setCollectState(collected: Boolean) {
        this.isCollected = collected
        updateCollectIcon(true)
        ComicStore.getInstance().setCollected(mPresenter!!.comicId, isCollected)
        if (!isCollected)
            showMessage(getString(R.string.STRID_uncollected_success))
    }

    override fun showCollectedToast() {
        showMessage(getString(R.string.STRID_collected_success))
    }

    override fun refreshChapters() {
        chapterAdapter.notifyDataSetChanged()
    }

    /**
     * The placeholder is inflated attached to layoutComments, so after removeAllViews it is child
     * 0 and receives the click listener.
     */
    override fun showEmptyComments(joinUsTextRes: Int) {
        layoutComments.removeAllViews()
        layoutInflater.inflate(R.layout.layout_comic_detail_coments_empty, layoutComments)
        val view = layoutComments.getChildAt(0)
        view?.setOnClickListener(ComicDetailClickListener(this))
        setJoinUsText(joinUsTextRes)
    }

    /**
     * Dispatches by view identity to the matching presenter action.
     */
    override fun onClick(v: View) {
        when (v) {
            llCollect -> {
                // Stops any running heart-beat before the state flips.
                imgCollection.clearAnimation()
                mPresenter?.setCollection(!isCollected,false)
            }
            llDownload -> {
                mPresenter?.openDownload()
            }
            tvRead -> {
                mPresenter?.openReader()
            }
            tvDesc -> {
                mPresenter?.toggleDescription()
            }
            tvMore -> {
                mPresenter?.openChapterList()
            }
            layoutJoinUs -> {
                mPresenter?.openComments()
            }
        }
    }

    /**
     * Clears the flag first, so this prompt appears at most once per enable.
     */
    private fun showCollectDialog() {
        isCollectDialogEnabled = false
        val dialog = MTDialog(this)
        dialog.configureTwoButtons(
                -1, R.string.STRID_collect_it_tips,
                R.string.STRID_cancel, R.string.STRID_add_to_collect,
                ComicDetailDialogListener(this), RetryClickListener(this),
                true
        )
        dialog.show(supportFragmentManager, null)
    }

    /**
     * The heart-beat plays only when animation is requested and the comic is now collected.
     */
    private fun updateCollectIcon(isAnimate: Boolean) {
        imgCollection.setImageResource(if (isCollected) R.drawable.icon_comic_detail_collect else R.drawable.icon_comic_detail_uncollect)
        if (isAnimate && isCollected) {
            imgCollection.startAnimation(AnimationUtils.loadAnimation(this, R.anim.set_heart_beat))
        }
    }

    /**
     * 设置参与讨论按钮的图标和文字
     */
    private fun setJoinUsText(joinUsTextRes: Int) {
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to 14dp square
        // here.
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_edit)!!
        val size = com.jess.arms.utils.ArmsUtils.dip2px(this, 14f)
        drawable.setBounds(0, 0, size, size)
        tvJoinUs.setCompoundDrawables(drawable, null, null, null)
        tvJoinUs.setText(joinUsTextRes)
    }

    @Subscriber
    fun onComment(event: CommentCreatedEvent) {
        // With 3 or more rows already shown no reload happens; with 2 rows, or with the single
        // empty placeholder, the comments are reloaded.
        if (layoutComments.childCount >= 3) return
        mPresenter?.reloadComments()
    }

    @Subscriber
    fun onUnlock(event: ChapterUnlockedEvent) {
        mPresenter?.let {
            if (event.comicId == it.comicId) {
                it.reloadChapters()
            }
        }
    }

    override fun getHeaderImageView(): ImageView {
        return imgHeaderBG
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onItemClick(view: View, viewType: Int, data: Chapter, position: Int) {
        // Opens the reader at the tapped chapter, passing 0 as the last argument.
        ComicReaderActivity.start(this, mPresenter!!.comicId, data.chapterId, 0)
    }

    /**
     * The collect prompt replaces finishing only when the flag is on and the comic is not
     * collected.
     */
    override fun onBackPressed() {
        if (isCollectDialogEnabled && !isCollected) {
            showCollectDialog()
        } else {
            killMyself()
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_comic_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_menu_share) {
            mPresenter!!.share()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Item 0 of the inflated menu receives the icon; invalidateOptionsMenu in onScrollChanged
        // triggers this refresh.
        val iconResId = if (isToolbarDark) R.drawable.icon_share2 else R.drawable.icon_share_white
        menu?.getItem(0)?.setIcon(iconResId)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportContentChanged() {

    }

    /**
     * Refreshes the read button each time the screen resumes, for example on return from the
     * reader.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        updateReadButton()
    }

    override fun onDestroy() {
        // Detaches the scroll listener so scrollView stops calling back into a destroyed activity.
        scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        super.onDestroy()
    }

    /**
     * Uses a 400px threshold: passing 400 from below sets the black arrow, a white95 background
     * and 0.95 alpha once; lastScrollY then stays above 400, so later events past 400 skip this.
     * At exactly 400 neither branch runs.
     */
    override fun onScrollChanged() {
        var shouldChangeTitle = lastScrollY<400
        if (shouldChangeTitle && scrollView.scrollY > 400){
            lastScrollY = scrollView.scrollY
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this@ComicDetailActivity, R.drawable.icon_nav_arrow_black))
            isToolbarDark = true
            invalidateOptionsMenu()
            toolbar.setBackgroundColor(ContextCompat.getColor(this@ComicDetailActivity, R.color.white95))
            toolbar.alpha = 0.95f
        }
        // Below 400 the arrow is white only at the very top and black otherwise, and the
        // background fades with the offset.
        if (scrollView.scrollY < 400){
            //恢复
            if (scrollView.scrollY == 0){
                toolbar.setNavigationIcon(ContextCompat.getDrawable(this@ComicDetailActivity, R.drawable.icon_nav_arrow_white))
                isToolbarDark = false
            }else{
                toolbar.setNavigationIcon(ContextCompat.getDrawable(this@ComicDetailActivity, R.drawable.icon_nav_arrow_black))
                isToolbarDark = true
            }
            lastScrollY = scrollView.scrollY
            invalidateOptionsMenu()
            // Alpha scales from 0 toward 95% of 255 across 400px in integer math; for y=200:
            // 200*255*95 = 4845000, /400 = 12112, /100 = 121.
            var alphaVal = if (scrollView.scrollY > 0) scrollView.scrollY * 255 * 95 / 400 / 100 else 0
            toolbar.setBackgroundColor(Color.argb(alphaVal, 255, 255, 255))
        }


    }


    /**
     * Binds one comment row; the whole row is clickable and opens that comment's detail.
     */
    private inner class CommentViewHolder(private val context: Context, override val containerView: View) : LayoutContainer, View.OnClickListener {
        private lateinit var comment: Comment

        init {
            containerView.setOnClickListener(this@CommentViewHolder)
        }

        fun bind(comment: Comment) {
            this.comment = comment
            // Like and reply icons are sized to 12dp squares, since setCompoundDrawables needs
            // explicit bounds.
            val size = com.jess.arms.utils.ArmsUtils.dip2px(context, 12f)
            //头像
            val request = com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                    .asBitmap()
                    .load(com.jess.arms.http.imageloader.glide.c_2.a.a(comment.userInfo.accountHeadUrl))
                    .transition(GenericTransitionOptions.with(R.anim.fade_in))
            request.placeholder(R.drawable.icon_header_default)
            request.error(R.drawable.icon_header_default)
            // Avatar falls back to the default header icon and is circle-cropped.
            request.apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(containerView.imgAvatar)
            //昵称
            containerView.tvName.text = comment.userInfo.nickName
            //点赞
            val likeRes = if (comment.isLiked) R.drawable.icon_laud_selected else R.drawable.icon_laud_unselected
            // The like icon reflects isLiked, and the text shows the like count.
            ContextCompat.getDrawable(context, likeRes)!!.let {
                it.setBounds(0, 0, size, size)
                containerView.tvLike.setCompoundDrawables(it, null, null, null)
                containerView.tvLike.text = comment.likeCount.toString()
            }
            //回复
            val replayDrawable = ContextCompat.getDrawable(context, R.drawable.icon_comment_replay)!!.apply {
                setBounds(0, 0, size, size)
            }
            containerView.tvComments.setCompoundDrawables(replayDrawable, null, null, null)
            containerView.tvComments.text = comment.replyCount.toString()
            //内容
            containerView.tvMsg.text = comment.message
        }

        override fun onClick(v: View) {
            // bind must have run before a click, or the lateinit comment throws.
            CommentDetailActivity.start(context, comment.comicId, comment.chapterId, comment.commentId)
        }
    }

    companion object {
        /**
         * 漫画封面详情
         * @param comicId 漫画id
         * @param channelTypeId 频道id
         * @param poster 海报图片
         * @param carouselUrl 轮播图
         */
        fun launch(context: Context, comicId: Int, channelTypeId: Int = 0, poster: String? = null, carouselUrl: String? = null) {
            // Omitted poster and carousel extras reach initData as null, so neither image load
            // starts; channelTypeId defaults to 0, matching initData's fallback.
            val intent = Intent(context, ComicDetailActivity::class.java)
            // The keys below must match the ones read back in initData(savedInstanceState). Poster and
            // carousel extras are written only when non-null.
            intent.putExtra("isInitToolbar", true)
            intent.putExtra("intent_param_comic_id", comicId)
            intent.putExtra("intent_param_channel_type_id", channelTypeId)
            poster?.let {
                intent.putExtra("intent_param_comic_poster", it)
            }
            carouselUrl?.let {
                intent.putExtra("carousel_url", it)
            }
            context.startActivity(intent)
        }

        /**
         * 是否开启收藏弹框
         */
        fun setCollectDialogEnabled(isEnabled: Boolean) {
            // Writes the shared static flag, which initData clears on every screen setup.
            isCollectDialogEnabled = isEnabled
        }

        /**
         * Shared by every instance of the screen and outlives any single activity.
         */
        private var isCollectDialogEnabled = false
    }
}
