/*
 * Deletes every downloaded chapter of each given comic when it runs, so it can be wrapped with
 * Observable.fromCallable.
 */
package com.privevik.mvp.presenter.bookstore

import com.privevik.app.downloader.DownloadManager
import java.util.concurrent.Callable

class DeleteDownloadsCallable(private val ids: MutableSet<Int>) : Callable<Int> {
    override fun call(): Int {
        // An empty id set does nothing and still returns 0.
        ids.forEach { comicId ->
            DownloadManager.getInstance()
                    .getChapters(comicId)
                    .let {
                        // Collects the ids of all chapters the manager holds for this comic.
                        mutableListOf<Int>().apply { it.forEach { add(it.chapterId) } }
                    }
                    .let {
                        // The same id list goes first to removeTasks and then to deleteChapters.
                        DownloadManager.getInstance().removeTasks(comicId, it)
                        DownloadManager.getInstance().deleteChapters(comicId, it)
                    }
        }
        return 0
    }

}
