/*
 * Handles the server reply to a profile update. Code "0" means success: the local avatar file is
 * deleted, the sent nickname, gender and birthday are stored in the presenter's userInfo, and a
 * success message is shown. Any other code shows the server's msg instead.
 */
package com.privevik.mvp.ui.activity.user

import com.privevik.mobile.R
import com.privevik.mvp.model.entity.responses.BaseResponse
import io.reactivex.functions.Consumer

internal class UpdateProfileConsumer(
    val presenter: ProfilePresenter,
    val nickName: String?,
    val gender: Int?,
    val birthday: String?): Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>) {
        if (response.code == "0") {
            presenter.deleteAvatarFile()
            presenter.applyUserInfo(nickName, gender, birthday)
            presenter.rootView.showMessage(presenter.rootView.activity.getString(R.string.STRID_success))
        } else {
            presenter.rootView.showMessage(response.msg)
        }
    }
}
