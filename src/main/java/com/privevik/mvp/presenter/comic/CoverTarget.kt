/*
 * Receives the loaded cover bitmap for the detail header. On success it starts asynchronous
 * Palette generation and stores the task on the presenter so it can be cancelled; PaletteCallback
 * then tints the header. On failure the view loads the background from the same url.
 */
package com.privevik.mvp.presenter.comic

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

// 封面加载完成后用Palette提取颜色
class CoverTarget(val presenter: ComicDetailPresenter, val url: String, view: ImageView): CustomViewTarget<ImageView, Bitmap>(
    view
) {

    override fun onResourceCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        presenter.rootView.loadBackgroundImage(url)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
       presenter.paletteTask = Palette.from(resource).generate(PaletteCallback(this, resource))
    }
}
