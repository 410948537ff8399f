/*
 * Handles the outcome of a permission request made by the profile presenter. On success it points
 * the presenter's avatarPath at a fixed avatar.jpg under the app root's Camera folder and creates
 * that folder if it is missing. It then opens either the camera or the image picker, depending on
 * the request code. On either kind of failure it only shows a message.
 */
package com.privevik.mvp.ui.activity.user

import com.privevik.app.cache.DownloadPaths
import com.jess.arms.utils.PermissionUtil
import java.io.File

class CameraPermissionListener(val presenter: ProfilePresenter, val requestCode: Int):
    PermissionUtil.RequestPermission{
    override fun onRequestPermissionSuccess() {
        presenter.avatarPath = StringBuilder()
            .append(DownloadPaths.appRoot)
            .append(File.separatorChar)
            .append("Camera")
            .append(File.separatorChar)
            .append("avatar.jpg")
            .toString()

        val avatarFile = File(presenter.avatarPath)
        // The folder must exist before the camera app can write its output file there.
        if (!avatarFile.parentFile.exists()) {
            avatarFile.parentFile.mkdirs()
        }

        // Request code 1000 opens the camera, any other one the image picker
        if (requestCode == 1000) {
            presenter.launchCamera()
        } else {
            presenter.pickImage()
        }
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(list: MutableList<String>?) {
        presenter.rootView.showMessage("Need to go to the settings")
    }

    override fun onRequestPermissionFailure(list: MutableList<String>?) {
        presenter.rootView.showMessage("Request permissions failure")
    }
}
