package app.mvp.ui.contract.comic.download;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * View contract of the download queue: list, start/pause toggle, selection and storage text.
 */
public interface DownloadListModule extends IView {

    Activity getActivity();

    RxPermissions getPermissions();

    /**
     * Takes a string resource id, not the text itself.
     */
    void setToggleText(int resId);

    void refreshList();

    void setSelectState(boolean allSelected, boolean hasSelection);

    /**
     * Both amounts arrive as strings, so they are formatted before the call.
     */
    void setStorageText(String used, String available);
}
