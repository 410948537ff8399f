/*
 * Reacts to the reader's auto-charge switch. It reports the event to VdsAgent, writes the new
 * state under "sp_auto_charge", and passes the same state to ComicReadPresenter.setAutoCharge.
 */
package com.privevik.mvp.ui.activity;

import android.widget.CompoundButton;

import com.privevik.mvp.presenter.ComicReadPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class ComicReaderAutoChargeListener implements CompoundButton.OnCheckedChangeListener {
    final ComicReaderActivity activity;

    ComicReaderAutoChargeListener(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The event goes to VdsAgent before any app logic runs, in line with the @Instrumented
        // annotation on this method.
        VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
        com.jess.arms.e.m.a(this.activity).b("sp_auto_charge", isChecked);
        ((ComicReadPresenter) this.activity.mPresenter).setAutoCharge(isChecked);
    }
}
