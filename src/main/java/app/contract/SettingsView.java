/*
 * View contract for settings that shows the settings, a clear-cache view and a logout dialog.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface SettingsView extends IView {

    void showSettings();

    Activity getActivity();

    void showClearCache();

    void showLogoutDialog();
}
