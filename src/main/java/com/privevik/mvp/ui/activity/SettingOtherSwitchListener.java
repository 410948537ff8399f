/*
 * Saves the state of a settings switch as the Wi-Fi download preference through
 * SettingsPrefs.setWifiDownload, after reporting the change to VdsAgent.
 */
package com.privevik.mvp.ui.activity;

import android.widget.CompoundButton;

import com.privevik.app.cache.SettingsPrefs;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class SettingOtherSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingOtherSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @Instrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
        // The checked state is stored as it is, so turning the switch off stores false, and
        // nothing else on the screen reacts here.
        SettingsPrefs.setWifiDownload(this.activity, isChecked);
    }
}
