package com.privevik.mvp.presenter.bookstore

import com.privevik.app.utils.FormatUtils
import com.privevik.mobile.R
import com.privevik.mvp.model.ComicInfo
import com.privevik.mvp.ui.adapter.bookstore.BookItem
import io.reactivex.functions.Consumer

class HistoryResultConsumer(private val presenter: HistoryPresenter): Consumer<List<Any>> {
    override fun accept(it: List<Any>?) {
        // The view's collected set is rebuilt from scratch from the books the store marks collected.
        val collectedIds = presenter.view.getCollectedIds()
        presenter.view.dataSource.also { dataSource ->
            dataSource.clear()
            collectedIds.clear()

            // A null result leaves the list and collected set empty but still refreshes the view.
            val list = it
            if (list != null) {
                for (index in list.indices) {
                    // Each element must be a ComicInfo; anything else throws a ClassCastException.
                    val book = list[index] as ComicInfo
                    val episode = presenter.view.currentContext().getString(
                        R.string.STRID_bookstore_read_to,
                        book.getReadPosition()
                    )
                    val updateTime = FormatUtils.formatDateTime(book.updateTime)
                    val bookItem = BookItem(
                        book.title,
                        book.posterUrl,
                        R.drawable.icon_bookstore_history,
                        episode,
                        updateTime,
                        book
                    )
                    dataSource.add(bookItem)
                    if (book.isCollect) {
                        collectedIds.add(book.comicId)
                    }
                }
            }
        }
        // Runs after both collections are rebuilt so the refresh sees the new rows and collected
        // set together.
        presenter.refreshItems()
        presenter.view.refreshView()
    }
}
