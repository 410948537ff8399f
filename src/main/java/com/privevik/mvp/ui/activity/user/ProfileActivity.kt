/*
 * Shows and edits the signed-in user's nickname, gender, birthday and avatar, and leaves the state
 * and saving to ProfilePresenter. initData wires clicks and text watchers, and the presenter's
 * profileChanged flag then controls whether the Save menu item is enabled and whether Back asks
 * for confirmation. Picking an avatar goes from a bottom dialog to a presenter permission request
 * carrying request code 1000 or 1001. The presenter then calls startCameraIntent or
 * startGalleryIntent, and onActivityResult loads the chosen image and marks the profile as
 * changed. Most handlers dereference mPresenter with !!, so they expect injection to have already
 * happened.
 */
package com.privevik.mvp.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.user.ProfileComponentImpl
import app.core.mvp.contract.user.PermissionView
import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil
import com.privevik.app.cache.AccountManager
import com.privevik.app.file.PathUtils
import com.privevik.app.utils.MTDialog
import com.privevik.app.utils.ToastUtils
import com.privevik.mobile.R
import com.privevik.mvp.model.entity.UserInfo
import com.privevik.mvp.ui.widget.BottomDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_user_profile.*
import javax.inject.Inject

class ProfileActivity: BaseActivity<ProfilePresenter>(), PermissionView, View.OnClickListener {

    @Inject
    lateinit var mRxPermissions: RxPermissions

    /**
     * Hands the injected instance to PermissionView callers; it is only valid after
     * setupActivityComponent has run the injection.
     */
    override fun getRxPermissions(): RxPermissions = mRxPermissions

    /**
     * A new dialog is created on each avatar tap and kept here so the camera, gallery and cancel
     * handlers in onClick can dismiss it; it is null until the first tap.
     */
    private var pickImageDialog: BottomDialog? = null

    companion object Launcher {

        fun start(context: Context) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("isInitToolbar", true)
            context.startActivity(intent)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_profile
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Uses this activity as the module source and injects its fields, including
        // mRxPermissions.
        ProfileComponentImpl.builder()
                .setModule(this)
                .setAppComponent(appComponent)
                .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.STRID_user_profile_title)
        mPresenter?.onStart()
        imgAvatar.setOnClickListener(this)
        tvNickName.setOnClickListener(this)
        layoutGender.setOnClickListener(this)
        layoutBirthday.setOnClickListener(this)
        // Both watchers are keyed by presenter field keys, so typing a nickname and setting the
        // birthday label are each reported to the presenter.
        editNickName.addTextChangedListener(mPresenter!!.FieldWatcher(mPresenter!!.nickNameKey))
        tvBirthday.addTextChangedListener(mPresenter!!.FieldWatcher(mPresenter!!.birthdayKey))

        // Starts in label mode; this also copies the editor text into tvNickName.
        setNickNameEditing(false)
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(this, message)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Hides the keyboard before every touch is dispatched, so tapping anywhere closes it. A
        // tap on tvNickName reopens it through setNickNameEditing(true).
        BGAKeyboardUtil.closeKeyboard(this)
        return super.dispatchTouchEvent(ev)
    }

    override fun showUserInfo(userInfo: UserInfo) {
        // The nickname comes from AccountManager's displayName, not from userInfo.
        editNickName.setText(AccountManager.getInstance(this).displayName)
        tvNickName.setText(AccountManager.getInstance(this).displayName)

        // For example, gender 2 gives the female icon, while 0 or 3 gives resource 0, which clears
        // the background.
        val genderIcon = when (userInfo.gender) {
            1 -> R.drawable.icon_profile_male
            2 -> R.drawable.icon_profile_female
            else -> 0
        }
        // The presenter holds gender because no text view stores it; saveProfile reads it back
        // from here.
        mPresenter!!.gender = userInfo.gender
        mPresenter!!.updateGenderHeader()

        imgGender.setBackgroundResource(genderIcon)
        tvBirthday.text = userInfo.birthday
        tvUID.text = getString(R.string.STRID_user_profile_uid, AccountManager.getInstance(this).accountId)

        // Uses the cached account avatar when headIcon is null or empty.
        val headIcon = if (TextUtils.isEmpty(userInfo.headIcon)) AccountManager.getInstance(this).avatarUrl else userInfo.headIcon

        loadAvatar(headIcon)
    }

    override fun setGenderImages(headerIconRes: Int, genderIconRes: Int, cameraIconRes: Int) {
        imgHeaderIcon.setImageDrawable(ContextCompat.getDrawable(this, headerIconRes))
        imgGender.setImageDrawable(ContextCompat.getDrawable(this, genderIconRes))
        imgAvatar.setCameraIcon(ContextCompat.getDrawable(this, cameraIconRes))
    }

    // request code 1000: camera
    override fun startCameraIntent(intent: Intent) {
        // onActivityResult reads the photo from the presenter's avatarPath for this code, not from
        // the result intent.
        startActivityForResult(intent, 1000)
    }

    // request code 1001: gallery
    override fun startGalleryIntent(intent: Intent) {
        // onActivityResult turns the returned Uri into a file path for this code.
        startActivityForResult(intent, 1001)
    }

    override fun setBirthday(birthday: String?) {
        tvBirthday.text = birthday
    }

    /**
     * Switches between the read-only label and the editor. Turning editing off copies the editor
     * text into the label, so the label can show unsaved edits.
     */
    private fun setNickNameEditing(enabled: Boolean) {
        if (enabled) {
            tvNickName.visibility = View.GONE

            editNickName.visibility = View.VISIBLE
            BGAKeyboardUtil.openKeyboard(this, editNickName)
        } else {
            tvNickName.visibility = View.VISIBLE

            editNickName.visibility = View.GONE
            tvNickName.text = editNickName.text
        }
    }

    private fun saveProfile() {
        // Either value can be null when a view has no text; the presenter receives it as is.
        val nickName = editNickName.text?.toString()
        val gender = mPresenter!!.gender
        val birthday = tvBirthday.text?.toString()
        mPresenter!!.uploadUserInfo(nickName, gender, birthday)
    }

    private fun loadAvatar(avatarUrl: String) {
        // Accepts either a remote URL or a local file path; the placeholder covers loading time.
        val request = GlideArms.with(this).load(avatarUrl)
        request.placeholder(R.drawable.icon_avatar)
        request.into(imgAvatar)
    }

    /**
     * One listener serves both the activity's views and the dialog's views. The else branch
     * catches tvCancel and any other registered view.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.imgAvatar -> {
                showPickImageDialog()
            }
            R.id.tvNickName -> {
                setNickNameEditing(true)
            }
            R.id.tvCamera -> {
                // Camera and gallery both go through requestCameraPermission, and only the request
                // code differs. The dialog closes as soon as the request is made.
                mPresenter!!.requestCameraPermission(1000)
                pickImageDialog?.dismiss()
            }
            R.id.tvGallery -> {
                mPresenter!!.requestCameraPermission(1001)
                pickImageDialog?.dismiss()
            }
            R.id.layoutGender -> {
                mPresenter!!.toggleGender()
            }
            R.id.layoutBirthday -> {
                mPresenter!!.showDatePicker()
            }
            else -> {
                pickImageDialog?.dismiss()
            }
        }
    }

    private fun showPickImageDialog() {
        // Inflated fresh with no parent on every tap, replacing any earlier dialog.
        val pickView = layoutInflater.inflate(R.layout.layout_pick_img_selector, null , false)
        pickImageDialog = BottomDialog(this, pickView, true)
        val tvCamera = pickView.findViewById<TextView>(R.id.tvCamera)
        val tvGallery = pickView.findViewById<TextView>(R.id.tvGallery)
        val tvCancel = pickView.findViewById<TextView>(R.id.tvCancel)
        tvCamera.setOnClickListener(this)
        tvGallery.setOnClickListener(this)
        tvCancel.setOnClickListener(this)

        pickImageDialog!!.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_profile_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu == null) return super.onPrepareOptionsMenu(menu)

        // Assumes the save action is the first item in menu_profile_save.
        val saveMenuItem= menu.getItem(0)
        // Enabled only when a presenter exists and reports changes.
        saveMenuItem.isEnabled = mPresenter?.profileChanged == true

        if (mPresenter != null) {
            // With changes the title is "save" in white; otherwise it is set to null.
            saveMenuItem.title = if (mPresenter!!.profileChanged) {
                val saveTitle = SpannableString(getString(R.string.STRID_user_profile_save))
                saveTitle.setSpan(ForegroundColorSpan(Color.WHITE), 0, saveTitle.length, 0)
                saveTitle
            } else {
                null
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_menu_save) {
            // Leaves edit mode first so the label matches the editor, then reads the fields to
            // save.
            setNickNameEditing(false)
            saveProfile()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                // The presenter must have set avatarPath before the camera was launched, or !!
                // throws here.
                val filePath = mPresenter!!.avatarPath!!
                loadAvatar(filePath)
            } else if (requestCode == 1001 && intent != null) {
                val uri = intent.data
                if (uri != null) {
                    // From KitKat on, PathUtils resolves document Uris; older versions use the Uri
                    // path directly.
                    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        PathUtils.getPath(this, uri)
                    } else {
                        uri.path
                    }
                    // The picked file is copied into the presenter's avatar location, while the
                    // preview shows the original path.
                    mPresenter!!.copyAvatarFrom(path)
                    loadAvatar(path)
                }
            }

            // Runs for every OK result, including gallery results whose data was null and unknown
            // request codes.
            mPresenter!!.profileChanged = true
            mPresenter!!.loadAvatarBytes()
        }
    }

    override fun onBackPressed() {
        // If there are unsaved changes, a confirmation dialog appears: cancel uses
        // DialogDismissListener, and confirm gets ProfileLogoutListener built with this activity.
        if (mPresenter!!.profileChanged) {
            val dialog = MTDialog(this)
            dialog.configureTwoButtons(R.string.STRID_tip, R.string.STRID_user_profile_leave,
                                       R.string.STRID_cancel, R.string.STRID_confirm,
                                        DialogDismissListener.INSTANCE,
                                        ProfileLogoutListener(this),
                                        true)
            dialog.show(supportFragmentManager, null)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs the base back behaviour without the unsaved-change check in onBackPressed.
     */
    fun callSuperOnBackPressed() = super.onBackPressed()

}
