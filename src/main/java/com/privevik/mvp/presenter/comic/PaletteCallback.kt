package com.privevik.mvp.presenter.comic

import android.graphics.Bitmap
import androidx.palette.graphics.Palette

/**
 * Once the palette is ready, it applies the extracted color to both the cover and the default
 * background.
 */
class PaletteCallback(private val coverTarget: CoverTarget,
                      private val bitmap: Bitmap
): Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        // Takes the dominant color (0 when there is none or no palette was generated).
        val color = palette?.getDominantColor(0) ?: 0

        coverTarget.presenter.tintCoverBitmap(color, bitmap)
        coverTarget.presenter.drawDefaultCover(color)
    }
}
