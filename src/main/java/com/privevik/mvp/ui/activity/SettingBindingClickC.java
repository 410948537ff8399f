/*
 * Sends a debounced click from the settings view binding to SettingActivity.onClick, with the
 * clicked view unchanged.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBindingClickC extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingBindingClickC(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.target = settingActivity;
    }

    /**
     * The debouncing base class filters rapid repeats before this forward, so a burst of taps
     * counts as one.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
