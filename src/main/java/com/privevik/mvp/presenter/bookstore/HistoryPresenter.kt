/*
 * Presenter for the reading-history screen, and data source and listener of the bottom selection
 * panel. The view owns the item list, the selected ids and the collected ids. Deletion updates
 * ComicStore and the list at once on the calling thread. Loading and collecting go through a with
 * a consumer. refreshItems shows selection radios in edit mode and the collected marker otherwise.
 */
package com.privevik.mvp.presenter.bookstore

import app.core.mvp.contract.bookstore.HistoryModelContract
import app.core.mvp.contract.bookstore.HistoryView
import com.privevik.app.cache.ComicStore
import com.privevik.mobile.R
import com.privevik.mvp.model.ComicInfo
import com.privevik.mvp.ui.adapter.bookstore.BookItem
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable

class HistoryPresenter(
        private val model: HistoryModelContract,
        val view : HistoryView
) : BasePresenter<HistoryModelContract, HistoryView>(model, view),
        BottomSelectPanelFragment.PanelDataSource, BottomSelectPanelFragment.PanelListener {

    /**
     * Read by refreshItems and isEditMode; only setEditMode changes it.
     */
    private var editMode = false

    /**
     * Removes the selected comics from the stored history, then drops the matching items from the
     * view's list, clears the selection and redraws. It does not call refreshItems, so item state
     * stays as it was.
     */
    private fun deleteSelected() {
        val selectedIds = view.getSelectedIds()
        val dataSource = view.getDataSource()
        selectedIds.forEach {
            ComicStore.getInstance().removeFromHistory(it)
        }

        // The explicit iterator lets items be removed during the walk without a
        // ConcurrentModificationException.
        val iterator = dataSource.iterator()
        while(iterator.hasNext()) {
            val item = iterator.next()
            val origin = item.origin
            if (selectedIds.contains(origin.comicId)) {
                iterator.remove()
            }
        }

        selectedIds.clear()
        refreshView()
    }

    fun refreshView() = view.refreshView()

    /**
     * In edit mode the check mark follows the selection. Otherwise isCheck is true for comics not
     * yet collected, with the collected icon and no unchecked icon. Example: when comic 5 is in
     * the collected ids, its item outside edit mode has isCheck false.
     */
    internal fun refreshItems() {
        val dataSource = view.getDataSource()
        dataSource.forEach {
            it.editMode = editMode
            if (editMode) {
                it.isCheck = view.getSelectedIds().contains(it.origin.comicId)
                it.checkIcon = R.drawable.icon_radio_check
                it.unCheckIcon = R.drawable.icon_radio_uncheck
            } else {
                it.isCheck = !view.getCollectedIds().contains(it.origin.comicId)
                it.checkIcon = R.drawable.icon_bookstore_collected
                it.unCheckIcon = 0
            }
        }
        view.setPanelVisible(editMode)
        refreshView()
    }

    /**
     * When sizes match, everything is treated as selected and cleared; otherwise every item's id
     * is added. Size alone decides, so an empty list with an empty selection clears.
     */
    private fun toggleSelectAll() {
        val selectedIds = view.getSelectedIds()
        val dataSource = view.getDataSource()
        if (dataSource.size == selectedIds.size) {
            selectedIds.clear()
        } else {
            dataSource.forEach {
                selectedIds.add(it.origin.comicId)
            }
        }
        refreshItems()
    }

    /**
     * HistoryLoader supplies the data and HistoryResultConsumer receives it. Both are passed to a.
     */
    private fun loadHistory() {
        a(
                "load History",
                Observable.fromCallable(HistoryLoader()),
                HistoryResultConsumer(this),
                null
        )
    }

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
     * Comics already in the collected ids send no request. Otherwise the collect call uses type 1,
     * and CollectSuccessConsumer receives the item and the collected set.
     */
    fun collectComic(comic: BookItem<ComicInfo>) {
        val collected = view.getCollectedIds()
        if (collected.contains(comic.origin.comicId)) {
            return
        }
        a(
                "collect",
                model.collectComic(comic.origin.comicId, 1),
                CollectSuccessConsumer<Any>(this, comic, collected),
                null
        )
    }

    /**
     * The selected argument is not read. The current sizes decide between select-all and clear.
     */
    override fun onSelectAllChanged(selected: Boolean) {
        toggleSelectAll()
        refreshView()
    }


    /**
     * Equal sizes count as all selected, including an empty list with no selection.
     */
    override fun isAllSelected(): Boolean {
        return view.getDataSource().size == view.getSelectedIds().size
    }

    fun setEditMode(mode: Boolean) {
        editMode = mode
        refreshItems()
    }

    override fun isFunctionEnabled(): Boolean {
        return view.getSelectedIds().isNotEmpty()
    }

    override fun isFunctionChecked(): Boolean {
        return view.getDataSource().isNotEmpty()
    }

    override fun loadLocalData() {
        loadHistory()
    }

    override fun onFunctionClick() {
        deleteSelected()
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Same path as loadLocalData: it reruns loadHistory.
     */
    fun reload() {
        loadHistory()
    }
}
