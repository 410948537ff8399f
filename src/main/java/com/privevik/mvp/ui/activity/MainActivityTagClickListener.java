/*
 * Tab-button click handler for the main screen that reports the click to the analytics agent and
 * then selects the tab stored in the view's tag.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MainActivityTagClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityTagClickListener(MainActivity source) {
        activity = source;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The tag must be an Integer tab index. A null tag throws NullPointerException when it is
        // unboxed, and any other type throws ClassCastException.
        activity.selectTab(((Integer) view.getTag()).intValue());
    }
}
