package com.privevik.mvp.presenter.bookstore

import com.privevik.app.cache.ComicStore
import com.privevik.mvp.model.ComicInfo
import java.util.concurrent.Callable

/**
 * Loads favorites and marks each as read when the store reports its comic complete; the same list
 * is returned with its items updated.
 */
class HistoryLoader: Callable<List<Any>> {
    override fun call(): List<Any> {
        val histories = ComicStore.getInstance().favorites as List<Any>
        histories.forEach {
            val book = it as ComicInfo
            book.isRead = ComicStore.getInstance().isComplete(book.comicId)
        }
        return histories
    }
}
