/*
 * Turns a loaded list of comic infos into book items in the download view's own list, then asks
 * the presenter to apply edit-mode state and redraw.
 */
package com.privevik.mvp.presenter.bookstore

import com.privevik.mobile.R
import com.privevik.mvp.model.ComicInfo
import com.privevik.mvp.ui.adapter.bookstore.BookItem
import io.reactivex.functions.Consumer

class DownloadListConsumer(private val presenter: DownloadPresenter) : Consumer<MutableList<ComicInfo>> {
    override fun accept(t: MutableList<ComicInfo>) {
        // The view's list is changed in place; no new list is handed back.
        val dataSource = presenter.view.getDataSource()
        dataSource.apply {
            // Clearing first makes a reload replace the items instead of appending duplicates.
            clear()
            t.forEach {
                val title = it.title
                val posterUrl = it.posterUrl
                // Each item keeps its ComicInfo as origin. The presenter later reads
                // origin.comicId to match items against the selected ids.
                add(
                        BookItem(
                                title,
                                posterUrl,
                                R.drawable.icon_bookstore_file,
                                "",
                                "",
                                it
                        )
                )
            }
        }
        presenter.refreshItems()        // 刷新页面
    }

}
