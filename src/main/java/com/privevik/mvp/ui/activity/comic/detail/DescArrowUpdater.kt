/*
 * Shows the description's expand arrow only when the text wraps past three lines, and sets its
 * icon.
 */
package com.privevik.mvp.ui.activity.comic.detail

import android.view.View
import kotlinx.android.synthetic.main.activity_comic_detail.*

/**
 * 描述超过三行时显示箭头，并设置箭头图标
 */
internal class DescArrowUpdater(
    private val activity: ComicDetailActivity,
    private val imageResId: Int
) : Runnable {
    override fun run() {
        // lineCount is only meaningful after tvDesc has been laid out, so this Runnable is meant
        // to run after layout, for example through View.post.
        activity.imgDescArrow.visibility = if (activity.tvDesc.lineCount <= 3) View.GONE else View.VISIBLE
        activity.imgDescArrow.setImageResource(imageResId)
    }

}
