/*
 * Creates an RxPermissions helper bound to a permission view's activity. That activity must be a
 * FragmentActivity, or the cast throws ClassCastException.
 */
package app.module.permission

import androidx.fragment.app.FragmentActivity
import app.core.mvp.contract.user.PermissionView
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class PermissionRequestFactory {

    companion object {

        @JvmStatic
        fun createPermissions(view: PermissionView): RxPermissions = RxPermissions(view.activity as FragmentActivity)
    }
}
