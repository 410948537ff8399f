/*
 * Shows the reading history as a vertical list of BookItem<ComicInfo> rows and turns row taps,
 * long taps and check changes into presenter calls or navigation. The same items list is handed to
 * BookAdapter and returned to the presenter through getDataSource, so after it changes refreshView
 * redraws the list, toggles the empty view and refreshes the bottom panel. Edit mode lives in the
 * presenter: the fragment forwards setEditMode and asks isEditMode on each click. Event bus
 * subscribers scroll to the top on tab taps and reload after a ReadEvent.
 */
package com.privevik.mvp.ui.fragment.bookstore

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.bookstore.HistoryComponentImpl
import app.core.mvp.contract.bookstore.HistoryView
import com.privevik.app.cache.ComicStore
import com.privevik.app.event.BookStoreTabChangedEvent
import com.privevik.app.event.MainTabDoubleTouchEvent
import com.privevik.app.event.ReadEvent
import com.privevik.app.event.TabLayoutTapEvent
import com.privevik.app.utils.MTDialog
import com.privevik.app.utils.ToastUtils
import com.privevik.mobile.R
import com.privevik.mvp.model.ComicInfo
import com.privevik.mvp.presenter.bookstore.HistoryPresenter
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity
import com.privevik.mvp.ui.adapter.bookstore.BookAdapter
import com.privevik.mvp.ui.adapter.bookstore.BookItem
import com.privevik.mvp.ui.fragment.TabFragmentBookStore
import com.privevik.mvp.ui.fragment.widget.BottomSelectPanelFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseFragment
import f.a.b_2
import kotlinx.android.synthetic.main.fragment_bookstore.*
import org.simple.eventbus.Subscriber

class HistoryFragment : BaseFragment<HistoryPresenter>(), HistoryView, BookAdapter.ItemListener<ComicInfo>, TabFragmentBookStore.EditableTab {
    private lateinit var recyclerAdapter: BookAdapter<ComicInfo>
    private lateinit var fragmentBottomDownloadPanel: BottomSelectPanelFragment
    /**
     * Shared by reference with the adapter and the presenter, so every edit must be followed by a
     * notify call.
     */
    val items: MutableList<BookItem<ComicInfo>> = ArrayList<BookItem<ComicInfo>>()

    /**
     * Touches recyclerAdapter and the panel, both lateinit, so it must not run before initData has
     * set them.
     */
    override fun refreshView() {
        recyclerAdapter.notifyDataSetChanged()
        if (items.size == 0) {
            showEmpty()
        } else {
            hideEmpty()
        }
        fragmentBottomDownloadPanel.refreshPresenter()
    }

    override fun setPanelVisible(visible: Boolean) {
        framePanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?,
                   savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_bookstore, container, false)

    /**
     * Pull-to-refresh is disabled; the adapter gets items and this fragment as its listener, and
     * the bottom panel, found among the child fragments, is bound with the presenter in both roles
     * and the delete label.
     */
    override fun initData(savedInstanceState: Bundle?) {
        swipeRefreshLayout.isEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerAdapter = BookAdapter(context!!, items, this)
        recyclerView.adapter = recyclerAdapter

        fragmentBottomDownloadPanel = childFragmentManager.findFragmentById(R.id.fragmentBottomDownloadPanel) as BottomSelectPanelFragment
        fragmentBottomDownloadPanel.bindPanel(mPresenter, mPresenter, R.string.STRID_delete)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection here sets mPresenter; the mPresenter!! calls below throw if it is still null.
        HistoryComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(context!!, message)
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }


    /**
     * Outside edit mode a tap opens the comic's detail screen; in edit mode it toggles that
     * comic's selection in the presenter.
     */
    override fun onItemClick(itemData: BookItem<ComicInfo>) {
        if (!mPresenter!!.isEditMode()) {
            openComicDetail(itemData.origin.comicId)
        } else {
            mPresenter!!.toggleSelection(itemData.origin)
        }
    }

    override fun onItemLongClick(itemData: BookItem<ComicInfo>) {
        showDeleteDialog(itemData)
    }

    override fun showEmpty() {
        llEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun onItemCheckChange(itemData: BookItem<ComicInfo>) {
        // Only a checked row outside edit mode is collected; every other case falls to
        // onItemClick, e.g. editMode false and isCheck false opens the detail screen, while in
        // edit mode the selection toggles.
        if (!mPresenter!!.isEditMode() && itemData.isCheck) {
            mPresenter!!.collectComic(itemData)
        } else {
            onItemClick(itemData)
        }
    }

    override fun hideEmpty() {
        llEmpty.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    private fun showDeleteDialog(itemData: BookItem<ComicInfo>) {
        val m = MTDialog(context)
        m.configureTwoButtons(R.string.STRID_tip, R.string.STRID_library_history_delete,
                R.string.STRID_cancel, R.string.STRID_confirm,
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Confirming takes the comic out of the stored history first, then drops the
                    // row and redraws the list.
                    ComicStore.getInstance().removeFromHistory(itemData.origin.comicId)
                    items.remove(itemData)
                    recyclerAdapter.notifyDataSetChanged()
                    // Only removing the last row triggers a reload; otherwise the empty view is
                    // left as it was.
                    if (items.size == 0) {
                        mPresenter!!.reload()
                    }
                },
                true)
        m.show(childFragmentManager, null)
    }


    override fun getDataSource(): List<BookItem<ComicInfo>> = items
    override fun currentContext(): Context = context!!
    /**
     * Both sets are handed out mutable, so callers change them in place.
     */
    private val selectedIds = mutableSetOf<Int>()
    private val pendingIds = mutableSetOf<Int>()
    override fun getSelectedIds(): MutableSet<Int> = selectedIds
    override fun getCollectedIds(): MutableSet<Int> = pendingIds

    override fun setEditMode(editMode: Boolean) {
        // With no presenter injected yet, the mode change is dropped.
        mPresenter?.setEditMode(editMode)
    }

    @Subscriber
    fun onMainTabDoubleTouch(event: MainTabDoubleTouchEvent) {
        // userVisibleHint limits the scroll to the fragment the user currently sees; with index 2
        // but this fragment hidden, nothing happens.
        if (event.index == 2 && userVisibleHint) {
            b_2.a("mainTab doubleTap  book store scroll to top    history")
            recyclerView.smoothScrollToPosition(0)
        }
    }

    @Subscriber
    fun onTabLayoutTap(event: TabLayoutTapEvent) {
        if (event.parentTab == 2 && userVisibleHint) {
            b_2.a("tabLayout tap   history")
            recyclerView.smoothScrollToPosition(0)
        }
    }

    @Subscriber
    fun onRead(event: ReadEvent) {
        // Reloads on every ReadEvent, whether or not the fragment is visible.
        mPresenter?.reload()
        b_2.a("event read $event")
    }

    @Subscriber
    fun onBookStoreTabChanged(event: BookStoreTabChangedEvent) {
        // Only tabIndex 0 reaches b_2.a; the event has no other effect here.
        if(event.tabIndex == 0) {
            b_2.a("onBookStoreTabChanged = ${event.tabIndex}")
        }
    }

    private fun openComicDetail(comicId: Int) {
        // activity!! throws if the fragment is no longer attached.
        ComicDetailActivity.launch(activity!!, comicId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
