/*
 * Drives the comic detail screen. onStart requests the detail and the chapter list, and result
 * consumers call back into this presenter, which stores the detail, trims chapters for the view
 * and starts cover loading. The cover path runs CoverTarget, then Palette, then tintCoverBitmap
 * and drawDefaultCover, and their bitmaps are kept for later recycling. Reading progress is reread
 * on every resume and decides where openReader starts. The collecting flag serializes collect
 * requests until CollectionResultConsumer clears it after a delay. The ON_DESTROY handler recycles
 * bitmaps, clears Glide targets and cancels palette work.
 */
package com.privevik.mvp.presenter.comic

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.palette.graphics.Palette
import app.contract.detail.ComicDetailModel2
import app.comics.mvp.contract.comic.ComicDetailModule
import com.bumptech.glide.request.target.Target
import com.privevik.app.cache.ComicStore
import com.privevik.app.utils.AppUtils
import com.privevik.app.utils.ImagePreloader
import com.privevik.mobile.R
import com.privevik.mvp.model.ComicInfo
import com.privevik.mvp.model.entity.Chapter
import com.privevik.mvp.model.entity.ComicDetailData
import com.privevik.mvp.model.entity.Comment
import com.privevik.mvp.model.entity.responses.ComicDetailRep
import com.privevik.mvp.ui.activity.ComicReaderActivity
import com.privevik.mvp.ui.activity.CommentsActivity
import com.privevik.mvp.ui.activity.comic.detail.ChapterActivity
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener
import com.jess.arms.integration.AppManager
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.http.imageloader.glide.GlideRequests
import com.jess.arms.http.imageloader.glide.c_2
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.lang.ref.WeakReference
import javax.inject.Inject

class ComicDetailPresenter @Inject constructor(model: ComicDetailModel2, rootView: ComicDetailModule) : BasePresenter<ComicDetailModel2, ComicDetailModule>(model, rootView), OnRecyclerViewItemClickListener<Chapter> {
    private var page = 0
    var comicId = 0

    // 数据
    internal var comicDetail: ComicDetailData? = null
    var comicUrlB : String? = null
    var comicUrlV : String? = null

    /**
     * Holds the header bitmaps drawn by tintCoverBitmap and drawDefaultCover. Bitmaps are added
     * only while the weak reference still yields the set, and onDestory recycles whatever the set
     * then contains.
     */
    private var bitmapCache = WeakReference<MutableSet<Bitmap>>(LinkedHashSet<Bitmap>())

    // 上次读取进度
    var lastReaderInfo: IntArray
        private set
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var chapters: MutableList<Chapter>
    /**
     * True from setCollection until collectionAction runs; while it is set, further setCollection
     * calls return at once.
     */
    private var collecting = false
    private var descriptionExpanded = false
    private var shareDialog: ShareDialog? = null
    /**
     * Assigned in onResume; onDestory uses it to clear the targets in pendingTargets.
     */
    private lateinit var glideRequests: GlideRequests
    /**
     * Each cover load target from loadCoverImage is kept here so onDestory can clear it.
     */
    private val pendingTargets = LinkedHashSet<Target<Bitmap>>()
    internal var paletteTask: AsyncTask<Bitmap, Void, Palette>? = null
    internal val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by CollectionResultConsumer 500 ms after each reply so that setCollection can run
     * again.
     */
    internal val collectionAction: () -> Unit = { collecting = false }

    internal val rootView: ComicDetailModule
        get() = mRootView

    /**
     * A chapter index below 1 means no saved progress; the initial {0, 0}, for example, gives
     * true.
     */
    val isAtFirstChapter: Boolean
        get() = lastReaderInfo[0] < 1

    /**
     * The flag flips even before the detail arrives, and refreshDetailViews later shows the
     * description in the chosen state.
     */
    fun toggleDescription() {
        descriptionExpanded = !descriptionExpanded
        if (comicDetail != null) {
            showDescription(comicDetail!!.comicDescription)
        }
    }

    init {
        lastReaderInfo = intArrayOf(0, 0)
    }

    fun setPage(page: Int) {
        this.page = page
    }

    override fun onItemClick(view: View, viewType: Int, data: Chapter, position: Int) {
        val activity = rootView.activity
        val chapterId = data.chapterId
        // Opens the tapped chapter at page 0, whatever page was saved.
        ComicReaderActivity.start(activity, comicId, chapterId, 0)
    }

    fun loadCoverImage(url: String) {
        val coverTarget = GlideArms.with(rootView.activity)
            .asBitmap()
            .load(c_2.a.a(url))
            .into(CoverTarget(this, url, rootView.headerImageView))

        pendingTargets.add(coverTarget)
    }

    /**
     * A state of true sends 1 and false sends 0. Overlapping requests are dropped until the
     * delayed action from the reply handler clears the flag.
     */
    fun setCollection(state: Boolean, showMessage: Boolean) {
        if (collecting) return
        collecting = true
        a("setCollection", mModel.getComicCatalog(comicId, if (state) 1 else 0),
            CollectionResultConsumer(this, state, showMessage), ErrorRetryConsumer(this))
    }

    override fun onStart() {
        // The page set through setPage goes into the detail request; DetailResultConsumer then
        // stores and renders the result.
        a("getComicDetail", mModel.getComicDetail(comicId, page), DetailResultConsumer(this), ErrorLogConsumer.INSTANCE)
        loadChapters()
    }

    fun openComments() {
        CommentsActivity.start(rootView.activity, comicId, 0)
    }

    fun openDownload() {
        DownloadActivity.start(rootView.activity, comicId)
    }

    /**
     * Runs on the lifecycle ON_DESTROY event, apart from the BasePresenter onDestroy override
     * below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestory() {
        ImagePreloader.getInstance(rootView.activity).clearUrls()
        val reference = bitmapCache.get()
        if (reference != null) {
            for (bitmap in reference) {
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }
        for (target in pendingTargets) {
            glideRequests.clear(target)
        }
        // Cancelling an in-flight palette task keeps its listener from drawing into this presenter
        // after destruction.
        if (paletteTask != null && !paletteTask!!.isCancelled) {
            paletteTask!!.cancel(true)
        }
    }

    override fun onDestroy() {
        mainHandler.removeCallbacks(ActionRunnable(collectionAction))
        super.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onResume() {
        // Reread on every resume, so returning from the reader updates the read button with the
        // latest chapter and page.
        lastReaderInfo = ComicStore.getInstance().getChapterProgress(comicId)
        rootView.updateReadButton()
        // Also provides the glideRequests that onDestory needs.
        glideRequests = GlideArms.with(rootView.activity)
    }

    fun reloadChapters() {
        loadChapters()
    }

    fun reloadComments() {
        loadComments()
    }

    fun openChapterList() {
        ChapterActivity.start(rootView.activity, comicId)
    }

    fun openReader() {
        // With no saved progress the reader starts at chapter 1, page 0; otherwise, for example,
        // {7, 12} resumes chapter 7 at page 12.
        if (isAtFirstChapter) {
            ComicReaderActivity.start(rootView.activity, comicId, 1, 0)
        } else {
            val chapter = lastReaderInfo[0]
            val lastPage = lastReaderInfo[1]
            ComicReaderActivity.start(rootView.activity, comicId, chapter, lastPage)
        }
    }

    fun share() {
        val builder = ShareLinkContent.Builder()
        builder.setContentUrl(Uri.parse(AppUtils.getStoreUrl(rootView.activity)))
        val content = builder.build()
        // The dialog is created on the first share and reused afterwards.
        if (shareDialog == null) {
            shareDialog = ShareDialog(rootView.activity)
        }
        shareDialog!!.show(content)
    }

    internal fun refreshDetailViews() {
        if (comicDetail != null) {
            val detail = comicDetail!!
            // The cover load is skipped when comicUrlB is already set, and the header image
            // likewise when comicUrlV is set.
            if (comicUrlB == null) {
                loadCoverImage(detail.comicUrlB)
            }
            if (comicUrlV == null) {
                rootView.loadHeaderImage(detail.comicUrlV)
            }
            // More than three tags shows the first two, so five tags give tags 0 and 1; three or
            // fewer are shown unchanged.
            val tags =
                if (detail.comicTags.size > 3) detail.comicTags.subList(0, 2) else detail.comicTags
            rootView.showTags(tags)
            rootView.setComicName(detail.comicName)
            rootView.setCollectedState(detail.isCollected)
            showDescription(detail.comicDescription)
        }
    }

    private fun loadChapters() {
        a("getChapters", mModel.getChapter(comicId), ChapterListConsumer(this), null)
    }

    fun loadComments() {
        a("comments", mModel.getComments(comicId), CommentsConsumer(this), null)
    }

    internal fun showChapters(list: List<Chapter>) {

        // Keeps at most the last six chapters, newest first. With 10 chapters, from is 4, indices
        // 4 to 9 are copied, and reversing puts index 9 at the top. With 4 chapters, all are kept.
        val from = if (list.size > 6) list.size - 6 else 0
        val to = list.size
        // The injected chapters list is cleared and refilled in place before the view is told to
        // refresh.
        chapters.clear()
        chapters.addAll(list.subList(from, to))
        chapters.reverse()
        rootView.refreshChapters()
    }

    /**
     * JvmStatic accessors that Java code can call as static methods to reach presenter members.
     */
    companion object {
        @JvmStatic
        fun onChaptersLoaded(p: ComicDetailPresenter, list: List<Chapter>) = p.showChapters(list)

        @JvmStatic
        fun onCommentsLoaded(p: ComicDetailPresenter, list: List<Comment>?) = p.showComments(list)

        @JvmStatic
        fun getMainHandler(p: ComicDetailPresenter) = p.mainHandler

        @JvmStatic
        fun getCollectionAction(p: ComicDetailPresenter) = p.collectionAction

        @JvmStatic
        fun getRootView(p: ComicDetailPresenter) = p.rootView

        @JvmStatic
        fun saveComicLocally(rep: ComicDetailRep) {
            val comic = ComicInfo()
            comic.comicIdValue = rep.data.comicId
            comic.lastChapter = rep.data.comicLastChapter
            comic.title = rep.data.comicName
            comic.posterUrl = rep.data.comicUrlV
            ComicStore.getInstance().saveComic(comic)
        }
    }

    internal fun showComments(list: List<Comment>?) {
        // A null list and an empty list both show the empty-comments prompt.
        if (list != null && !list.isEmpty()) {
            rootView.showComments(list, R.string.STRID_detail_join_us)
        } else {
            rootView.showEmptyComments(R.string.STRID_write_comment_tobe_first)
        }
    }

    private fun showDescription(description: String?) {
        if (description != null) {
            // The arrow icon follows the state: up when expanded, down when collapsed.
            if (descriptionExpanded) {
                rootView.setDescriptionExpanded(description,
                    R.drawable.rotate_icon_comic_detail_up)
            } else {
                rootView.setDescriptionCollapsed(description,
                    R.drawable.icon_comic_detail_down)
            }
        }
    }

    internal fun tintCoverBitmap(color: Int, original: Bitmap) {
        // The output is screen width by 253 dp. The cover is stretched to fill it, then MULTIPLY
        // blends it with the palette color.
        val w = com.jess.arms.utils.ArmsUtils.getScreenWidth(rootView.activity)
        val h = com.jess.arms.utils.ArmsUtils.dip2px(rootView.activity, 253f)
        val coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(coverBitmap)
        canvas.drawBitmap(original, null, Rect(0, 0, w, h), null)
        canvas.drawColor(color, PorterDuff.Mode.MULTIPLY)

        rootView.showHeaderBg(coverBitmap)

        val reference = bitmapCache.get()
        if (reference != null) {
            reference.add(coverBitmap)
        }
    }

    internal fun drawDefaultCover(color: Int) {
        val w = com.jess.arms.utils.ArmsUtils.getScreenWidth(rootView.activity)
        val h = com.jess.arms.utils.ArmsUtils.dip2px(rootView.activity, 253f)

        val defaultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val background = BitmapFactory.decodeResource(rootView.activity!!.resources, R.drawable.bg_comic_detail_cover)
        val canvas = Canvas(defaultBitmap)
        canvas.drawBitmap(background, null, Rect(0, 0, w, h), null)
        // SRC_IN keeps the alpha of the background and replaces its colors with the given color.
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN)

        rootView.showBlurBg(defaultBitmap)

        val reference = bitmapCache.get()
        if (reference != null) {
            reference.add(defaultBitmap)
        }
        // The decoded background is recycled once drawn because its pixels are now in
        // defaultBitmap; only defaultBitmap is kept for onDestory.
        background.recycle()
    }

}
