/*
 * Handles a dialog's retry button by dismissing the dialog and repeating the collection request.
 */
package com.privevik.mvp.ui.activity.comic.detail

import android.content.DialogInterface

internal class RetryClickListener(private val activity: ComicDetailActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        // mPresenter is force-unwrapped, so a click after the presenter is gone throws.
        activity.mPresenter!!.setCollection(true, true)
    }

}
