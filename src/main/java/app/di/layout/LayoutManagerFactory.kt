/*
 * Creates a vertical, non-reversed LinearLayoutManager for a download list, using the download
 * view's context.
 */
package app.di.layout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.mvp.contract.bookstore.DownloadView

abstract class LayoutManagerFactory {

    companion object {

        @JvmStatic
        fun createLayoutManager(view: DownloadView): RecyclerView.LayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
    }
}
