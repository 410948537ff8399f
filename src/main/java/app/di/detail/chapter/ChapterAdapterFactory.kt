/*
 * Builds the pieces a chapter list screen needs: an empty mutable chapter list, a
 * ChapterListAdapter over a given list, and a divider decoration for the view's activity. The
 * adapter receives the list passed in, so callers can fill that list later and refresh the
 * adapter.
 */
package app.di.detail.chapter

import androidx.core.content.ContextCompat
import app.core.mvp.contract.comic.detail.ChapterView
import com.privevik.mobile.R
import com.privevik.mvp.model.entity.Chapter
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter
import androidx.recyclerview.widget.DividerItemDecoration

abstract class ChapterAdapterFactory {

    companion object {

        @JvmStatic
        fun emptyChapterList(): MutableList<Chapter> {
            return ArrayList()
        }

        @JvmStatic
        fun createAdapter(dataSource: MutableList<Chapter>): ChapterListAdapter {
            return ChapterListAdapter(dataSource)
        }

        @JvmStatic
        fun createDivider(view: ChapterView): DividerItemDecoration {
            // The orientation argument 1 is DividerItemDecoration.VERTICAL, so dividers go between
            // rows of a vertical list.
            return DividerItemDecoration(view.activity, 1)
                    .apply {
                        val drawable = ContextCompat.getDrawable(view.activity, R.drawable.layer_list_divider_16)
                        // The layer-list drawable replaces the default divider. The view's
                        // activity must be able to resolve it, because a null result throws here.
                        setDrawable(drawable!!)
                    }
        }
    }
}
