/*
 * Loads a comic's chapters into a mutable list, opens the reader or the download screen for that
 * comic, and flips the order the chapters are shown in. setComicId must run before fetchChapters
 * and before the item and download handlers, because all of them read comicId, which is 0 until it
 * is set. dataSource must be assigned before a load result arrives or the order is toggled.
 */
package com.privevik.mvp.presenter.comic.detail

import android.view.View
import app.contract.ChapterListModel
import app.core.mvp.contract.comic.detail.ChapterView
import com.privevik.mobile.R
import com.privevik.mvp.model.entity.Chapter
import com.privevik.mvp.ui.activity.ComicReaderActivity
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.mvp.BasePresenter

class ChapterPresenter(modelArg: ChapterListModel, viewArg: ChapterView) :
    BasePresenter<ChapterListModel, ChapterView>(modelArg, viewArg),
    View.OnClickListener,
    DefaultAdapter.OnRecyclerViewItemClickListener<Chapter> {
    private val chapterModel = mModel
    private val chapterView = mRootView
    private var comicId = 0
    private var isAscending: Boolean = true
    lateinit var dataSource: MutableList<Chapter>
    lateinit var adapter: ChapterListAdapter

    fun fetchChapters() {
        a("load chapters", mModel.loadChapter(comicId), ChapterListConsumer(this), null)
    }

    fun setComicId(id: Int) {
        this.comicId = id
    }

    override fun onItemClick(view: View, position: Int, data: Chapter, viewType: Int) {
        ComicReaderActivity.start(mRootView.getActivity(), comicId, data.chapterId, 0)
    }

    fun isAscending(): Boolean {
        return isAscending
    }

    fun openDownload() {
        DownloadActivity.start(mRootView.getActivity(), comicId)
    }

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        // Only the download button is handled, and clicks from any other view using this listener
        // do nothing.
        when (v.id) {
            R.id.tvDownload -> {
                openDownload()
            }
        }
    }

    fun refresh() {
        fetchChapters()
    }

    fun toggleSortOrder() {
        // The order is flipped by reversing the current list in place, so the flag and the list
        // change together; for example, chapters 1,2,3 become 3,2,1.
        isAscending = !isAscending
        dataSource.reverse()
        with(mRootView) {
            refreshChapters()
            refreshMenu()
        }
    }

    companion object {
        @JvmStatic
        fun onChaptersLoaded(p: ChapterPresenter, list: List<Chapter>) {
            p.replaceChapters(list)
        }
    }

    private fun replaceChapters(newData: List<Chapter>) {
        // Clearing and refilling keeps the same list object, so anyone holding the dataSource
        // reference sees the new chapters. The total shown is the new size, which is 0 for an
        // empty result.
        dataSource.clear()
        dataSource.addAll(newData)
        mRootView.refreshChapters()
        mRootView.showTotalEps(dataSource.size)
    }
}
