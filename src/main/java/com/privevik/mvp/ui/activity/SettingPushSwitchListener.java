/*
 * Handles a settings switch that controls auto-charge. It reports the event to VdsAgent, saves the
 * state with SettingsPrefs.setAutoCharge, and then passes the state to the presenter's
 * setAutoCharge.
 */
package com.privevik.mvp.ui.activity;

import android.widget.CompoundButton;

import com.privevik.app.cache.SettingsPrefs;
import com.privevik.mvp.presenter.SettingPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class SettingPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingPushSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @Instrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
        // The preference is written before the presenter call, so the stored value already matches
        // the switch when the presenter acts on it.
        SettingsPrefs.setAutoCharge(this.activity, isChecked);
        ((SettingPresenter) this.activity.mPresenter).setAutoCharge(isChecked);
    }
}
