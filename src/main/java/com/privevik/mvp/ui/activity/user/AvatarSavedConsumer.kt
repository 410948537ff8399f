/*
 * Refreshes the options menu of the presenter's view when avatar bytes arrive; the bytes
 * themselves are not used.
 */
package com.privevik.mvp.ui.activity.user

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer

internal class AvatarSavedConsumer(val presenter: ProfilePresenter): Consumer<ByteArray> {
    override fun accept(avatar: ByteArray) {
        (presenter.rootView as FragmentActivity).invalidateOptionsMenu()
    }
}
