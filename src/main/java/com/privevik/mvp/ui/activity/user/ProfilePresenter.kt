/*
 * Drives the profile screen: it loads the user info on start, tracks whether the nickname, gender
 * or birthday differ from it, and uploads edits together with the avatar file. The permission
 * listener sets avatarPath before the camera or picker opens, and copyAvatarFrom fills that file
 * from a picked image. uploadUserInfo sends the file as Base64, and the file is deleted after a
 * successful upload or on destroy. Each edit sets profileChanged and refreshes the options menu.
 */
package com.privevik.mvp.ui.activity.user

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.DatePicker
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.core.mvp.contract.user.PermissionView
import app.core.mvp.contract.user.ProfileModelContract
import com.privevik.app.utils.ToastUtils
import com.privevik.mobile.R
import com.privevik.mvp.model.entity.UserInfo
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.PermissionUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File

class ProfilePresenter(private val model: ProfileModelContract, private val view: PermissionView):
    BasePresenter<ProfileModelContract, PermissionView>(model, view),
    DatePickerDialog.OnDateSetListener {

    /**
     * Must be assigned before requestCameraPermission, which passes it on; reading it earlier
     * throws.
     */
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Null until loaded; while it is null, text and date edits count as unchanged, but a gender
     * toggle counts as a change.
     */
    var userInfo: UserInfo? = null

    /**
     * Set by the permission listener; launchCamera and copyAvatarFrom expect it to be non-null.
     */
    var avatarPath: String? = null

    var profileChanged = false

    val nickNameKey = "NickName"
    val birthdayKey = "birthDay"
    /**
     * 0 and 1 show the male images, 2 the female ones.
     */
    var gender = 0;

    // Gives the permission and response callbacks of this package access to the view
    internal val rootView: PermissionView
        get() = mRootView

    inner class FieldWatcher(private val key: String): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            if (key == nickNameKey) {
                // The text is compared with the loaded value, so typing back the original clears
                // the flag: "Ann" → "Anna" → "Ann" ends false.
                profileChanged = (userInfo != null) && ((userInfo?.nickName.orEmpty()) != text)
            } else if (key == birthdayKey) {
                profileChanged = (userInfo != null) && ((userInfo?.birthday.orEmpty()) != text)
            }
            (mRootView as FragmentActivity).invalidateOptionsMenu()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    internal fun deleteAvatarFile() {
        avatarPath?.let { path ->
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    internal fun launchCamera() {
        val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            val v = FileProvider.getUriForFile(mRootView.activity, mRootView.activity.packageName + ".fileProvider", File(avatarPath!!));
            v
        } else {
            Uri.fromFile(File(avatarPath))
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        mRootView.startCameraIntent(intent)
    }

    /**
     * Copies the sent values into the cached userInfo after a successful upload. A null gender
     * keeps the old one, and a null userInfo skips everything, including the menu refresh.
     */
    internal fun applyUserInfo(nickName: String?, gender: Int?, birthday: String?) {
        userInfo?.let {
            it.nickName = nickName
            gender?.let { g ->
                it.gender = g
            }
            it.birthday = birthday

            profileChanged = false
            (mRootView as FragmentActivity).invalidateOptionsMenu()
        }
    }

    fun requestCameraPermission(code: Int) {
        val listener = CameraPermissionListener(this, code)
        PermissionUtil.a(listener, mRootView.getRxPermissions(), mErrorHandler)
    }

    fun copyAvatarFrom(src: String) {
        // Skips copying a file onto itself; an existing avatar file is overwritten.
        if (src != avatarPath) {
            File(src).copyTo(File(avatarPath), true)
        }
    }

    fun uploadUserInfo(nickName: String?, gender: Int?, birthday: String?) {
        // A null path or a missing file sends a null avatar; otherwise the whole file is read and
        // Base64 encoded.
        val avatar = avatarPath?.let { path ->
            val file = File(path)
            if (file.exists()) {
                Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
            } else {
                null
            }
        }

        // The values travel to UpdateProfileConsumer so they are applied only if the server
        // accepts them.
        a(
            "update UserInfo",
            mModel.updateProfile(avatar, nickName, gender, birthday),
            UpdateProfileConsumer(this, nickName, gender, birthday),
            UserInfoErrorConsumer(this))
    }

    override fun onStart() {
        a(
            "getUserInfo",
            mModel!!.loadUserInfo(),
            UserInfoConsumer(this),
            null)
    }

    fun showDatePicker() {
        val fragmentManager = (mRootView as FragmentActivity).supportFragmentManager
        val df = TimePickerFragment()
        df.dateSetListener = this
        df.show(fragmentManager, null);
    }

    fun toggleGender() {
        // Any value other than 1, including the initial 0, becomes 1; 1 becomes 2.
        if (gender == 1) {
            gender = 2
            mRootView.setGenderImages(R.drawable.bg_profile_header_female,
                R.drawable.icon_profile_female,
                R.drawable.icon_camera_female)
        } else {
            gender = 1
            mRootView.setGenderImages(R.drawable.bg_profile_header_male,
                R.drawable.icon_profile_male,
                R.drawable.icon_camera_male)
        }

        profileChanged = (userInfo == null) || ((userInfo?.gender) != gender)

        (mRootView as FragmentActivity).invalidateOptionsMenu()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based and the year is dropped, so 5 March gives "3-5".
        val date = "${month+1}-${dayOfMonth}"
        mRootView.setBirthday(date)
        profileChanged = (userInfo != null) && ((userInfo?.birthday).orEmpty() != date)
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteAvatarFile()
    }

    fun loadAvatarBytes() {
        // ClearCacheCallable runs on the computation scheduler, and its bytes reach
        // AvatarSavedConsumer on the main thread, which only refreshes the menu.
        addDispose(
            Flowable.fromCallable(ClearCacheCallable(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AvatarSavedConsumer(this)))
    }

    fun pickImage() {
        val intent: Intent
        // Below API 19 the action and type are set separately; on later versions the picker
        // targets external image content.
        if (Build.VERSION.SDK_INT < 19) {
            intent = Intent()
            intent.setAction(Intent.ACTION_PICK)
            intent.setType("image/*")
        } else {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*")
        }

        // Any exception from starting the picker is printed and shown as a toast.
        try {
            mRootView.startGalleryIntent(intent)
        } catch(e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(mRootView.activity, e.message)
        }

    }


    fun updateGenderHeader() {
        // Other values match no branch and change nothing.
        when (gender) {
            0, 1 -> mRootView.setGenderImages(R.drawable.bg_profile_header_male,
                R.drawable.icon_profile_male,
                R.drawable.icon_camera_male)
            2 -> mRootView.setGenderImages(R.drawable.bg_profile_header_female,
                R.drawable.icon_profile_female,
                R.drawable.icon_camera_female)
        }
    }
}
