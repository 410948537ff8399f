/*
 * Presenter for the downloaded-comics screen. It also serves as the data source and listener of
 * the bottom selection panel. The view owns the item list and the set of selected comic ids, and
 * every method reads both from the view. Each selection change ends in refreshItems, which copies
 * editMode and the selection into the items and shows or hides the panel. loadLocalData fills the
 * list through DownloadListLoader and DownloadListConsumer. Deletion runs DeleteDownloadsCallable
 * and hands the result to RemoveCollectedConsumer.
 */
package com.privevik.mvp.presenter.bookstore

import app.core.mvp.contract.bookstore.DownloadModelContract
import app.core.mvp.contract.bookstore.DownloadView
import com.privevik.app.downloader.DownloadManager
import com.privevik.app.downloader.model.DownloadRecord
import com.privevik.mobile.R
import com.privevik.mvp.model.ComicInfo
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable

class DownloadPresenter(
        private val model: DownloadModelContract,
        internal val view : DownloadView
) : BasePresenter<DownloadModelContract, DownloadView>(model, view),
        BottomSelectPanelFragment.PanelDataSource, BottomSelectPanelFragment.PanelListener {

    /**
     * Only setEditMode changes this flag; refreshItems reads it for every item.
     */
    private var editMode: Boolean = false

    /**
     * Passes the selected ids, the deletion callable and RemoveCollectedConsumer to a. The
     * consumer receives the same list and set objects the view holds.
     */
    private fun deleteSelected() {
        val dataSource = view.getDataSource()
        val selectedIds = view.getSelectedIds()
        a(
                "del",
                Observable.fromCallable(DeleteDownloadsCallable(selectedIds)),
                RemoveCollectedConsumer<Any>(this, dataSource, selectedIds),
                null
        )
    }

    /**
     * Outside edit mode only the editMode flag is written. isCheck and the icons keep whatever
     * values they had.
     */
    internal fun refreshItems() {
        val dataSource = view.getDataSource()
        val selectedIds = view.getSelectedIds()
        dataSource.forEach {
            it.editMode = editMode
            if (editMode) {
                // Example: with ids {7} selected, the item for comic 7 is checked and comic 9 is
                // not.
                it.isCheck = selectedIds.contains(it.origin.comicId)
                it.checkIcon = R.drawable.icon_radio_check
                it.unCheckIcon = R.drawable.icon_radio_uncheck
            }
        }
        // The bottom panel shows in edit mode.
        view.setPanelVisible(editMode)
        view.refreshView()
    }

    /**
     * Gathers this comic's chapters whose state equals 4. When there are none, it returns without
     * any network request. Otherwise it fetches the comic repo and gives the matching records to
     * ChapterUrlUpdater.
     */
    fun loadComicDetail(comicId: Int) {

        val downloading : MutableList<DownloadRecord> = mutableListOf()
        val chapters = DownloadManager.getInstance().getChapters(comicId)

        chapters.forEach {
            if (it.state == 4) {
                downloading.add(it)
            }
        }

        if (downloading.size == 0) {
            return
        }

        a(
                "getComicDetail",
                model.loadComicRepo(comicId),
                ChapterUrlUpdater<Any>(this, downloading),
                null
        )
    }


    /**
     * Adds the comic's id when it is absent and removes it when present, then redraws.
     */
    fun toggleSelection(comic: ComicInfo) {
        val selectedIds = view.getSelectedIds()
        if (selectedIds.contains(comic.comicId)) {
            selectedIds.remove(comic.comicId)
        } else {
            selectedIds.add(comic.comicId)
        }
        refreshItems()
    }


    /**
     * Select-all adds every item's comic id. The set ignores duplicates, so existing selections
     * stay single.
     */
    override fun onSelectAllChanged(selected: Boolean) {
        val dataSource = view.getDataSource()
        val selectedIds = view.getSelectedIds()

        if (selected) {
            dataSource.forEach {
                selectedIds.add(it.origin.comicId)
            }
        } else {
            selectedIds.clear()
        }

        refreshItems()
    }

    /**
     * Compares only sizes. Three items with three selected ids gives true, and an empty list with
     * an empty set also gives true.
     */
    override fun isAllSelected(): Boolean {
        val dataSource = view.getDataSource()
        val selectedIds = view.getSelectedIds()
        return dataSource.size == selectedIds.size
    }

    fun setEditMode(edit: Boolean) {
        editMode = edit
        refreshItems()
    }

    override fun isFunctionEnabled(): Boolean {
        return view.getSelectedIds().isNotEmpty()
    }

    /**
     * Reports whether the list has any item at all, whatever the selection.
     */
    override fun isFunctionChecked(): Boolean {
        return view.getDataSource().isNotEmpty()
    }

    override fun loadLocalData() {
        a(
                "load local Data",
                Observable.fromCallable(DownloadListLoader.INSTANCE),
                DownloadListConsumer(this),
                null
        )
    }

    override fun onFunctionClick() {
        deleteSelected()
    }

    /**
     * Reloads by the same path as loadLocalData.
     */
    fun reload() {
        loadLocalData()
    }
}
