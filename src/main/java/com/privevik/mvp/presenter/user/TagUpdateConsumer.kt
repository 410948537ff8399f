/*
 * Closes the tag screen after a tag update, whatever the response holds (including null), by
 * pressing back on the presenter's view.
 */
package com.privevik.mvp.presenter.user

import androidx.fragment.app.FragmentActivity
import com.privevik.mvp.model.entity.responses.BaseResponse
import io.reactivex.functions.Consumer

class TagUpdateConsumer(val p: UserTagPresenter) : Consumer<BaseResponse<Any>?> {
    override fun accept(resp: BaseResponse<Any>?) {
        (UserTagPresenter.viewOf(p) as FragmentActivity).onBackPressed()
    }
}
