package com.privevik.mvp.presenter.bookstore

import com.privevik.app.cache.ComicStore
import com.privevik.mvp.model.ComicInfo
import java.util.concurrent.Callable

/**
 * Loads the reading history and marks each comic that the store reports collected; the same list
 * is returned with its items updated.
 */
class HistoryLoader: Callable<List<Any>> {
    override fun call(): List<Any> {
        val histories = ComicStore.getInstance().history as List<Any>
        histories.forEach {
            val book = it as ComicInfo
            book.isCollect = ComicStore.getInstance().isCollected(book.comicId)
        }
        return histories
    }
}
