/*
 * Lists one comic's chapters. The Navigator starts the screen with the comic id as an extra.
 * initData hands that id to the presenter, sets up the RecyclerView, and asks the presenter to
 * fetch. From then on the presenter owns the data and the clicks: it is the adapter's item
 * listener, the download button's listener and the sort-order toggle. It calls back through
 * refreshChapters, refreshMenu and showTotalEps. A chapter-unlocked event makes the presenter
 * refresh.
 */
package com.privevik.mvp.ui.activity.comic.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.mvp.contract.comic.detail.ChapterView
import app.di.chapter.DaggerChapterComponent
import com.privevik.app.event.ChapterUnlockedEvent
import com.privevik.mobile.R
import com.privevik.mvp.model.entity.Chapter
import com.privevik.mvp.presenter.comic.detail.ChapterPresenter
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity
import kotlinx.android.synthetic.main.activity_chapter.*
import org.simple.eventbus.Subscriber

class ChapterActivity : BaseActivity<ChapterPresenter>(), ChapterView {

    companion object Navigator {

        fun start(context: Context, id: Int) {
            val intent = Intent(context, ChapterActivity::class.java).apply {
                // initData reads this key back and falls back to 0 when it is missing.
                putExtra("isInitToolbar", true)
                putExtra("intent_param_comic_id", id)
            }

            context.startActivity(intent)
        }
    }

    lateinit var chapters: List<Chapter>
    /**
     * Neither field is assigned in this class, so both must be set before initData runs, or
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChapterListAdapter
    lateinit var dividerItemDecoration: DividerItemDecoration

    override fun killMyself() {
        super<ChapterView>.killMyself()
    }

    override fun showTotalEps(total: Int) {
        // Formats the total into the STRID_download_total string, for example 42 gives that string
        // with 42 filled in.
        tvTotalEps.text = getString(R.string.STRID_download_total, total)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.STRID_episode_title)
        // The comic id must reach the presenter before fetchChapters runs at the end of initData.
        mPresenter!!.setComicId(intent.getIntExtra("intent_param_comic_id",0))
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(mPresenter)
        tvDownload.setOnClickListener(mPresenter)
        mPresenter!!.fetchChapters()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChapterComponent.builder()
            .setAppComponent(appComponent)
            .setModule(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chapter
    }

    override fun hideLoading() {
        super<ChapterView>.hideLoading()
    }

    override fun showLoading() {
        super<ChapterView>.showLoading()
    }


    override fun refreshChapters() {
        adapter.notifyDataSetChanged()
    }

    override fun getActivity(): Context {
        return this
    }

    override fun refreshMenu() {
        // Invalidating makes the framework call onPrepareOptionsMenu again, so the sort icon
        // follows the presenter's current order.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_download_order, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The sort order is toggled, and super's result is still returned either way.
        if (item!!.itemId == R.id.action_menu_order) {
            mPresenter?.toggleSortOrder()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Menu item 0 is taken to be the order action from menu_download_order, and its icon shows
        // ascending or descending order.
        menu?.getItem(0)?.apply {
            setIcon(
                if ((mPresenter != null) and mPresenter!!.isAscending())
                    R.drawable.icon_download_order_asc
                else
                    R.drawable.icon_download_order_desc
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        // Redraws from the adapter's current data every time the screen comes back into view.
        refreshChapters()
        super.onResume()
    }

    /**
     * Runs when a ChapterUnlockedEvent is posted on the simple EventBus, so the list picks up the
     * newly unlocked chapter.
     */
    @Subscriber
    fun onUnlock(event: ChapterUnlockedEvent){
        mPresenter?.refresh()
    }

}
