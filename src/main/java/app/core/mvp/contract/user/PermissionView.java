package app.core.mvp.contract.user;

import android.app.Activity;
import android.content.Intent;

import com.privevik.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * View contract of the profile editor: permissions for camera and gallery, the profile shown,
 * gender images and birthday.
 */
public interface PermissionView extends IView {

    Activity getActivity();

    /**
     * The RxPermissions instance comes from the view.
     */
    RxPermissions getRxPermissions();

    void showUserInfo(UserInfo userInfo);

    void setGenderImages(int headerIconRes, int genderIconRes, int cameraIconRes);

    /**
     * The Intent is passed in ready-made; the view starts it.
     */
    void startCameraIntent(Intent intent);

    /**
     * The same applies to the gallery: the caller builds the Intent.
     */
    void startGalleryIntent(Intent intent);

    /**
     * The birthday arrives already formatted as a String.
     */
    void setBirthday(String birthday);
}
