/*
 * Wires AboutActivity's fields to views in its layout and keeps the two clickable rows so that
 * unbind can remove their listeners. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind clears the activity's fields and both listeners, and can
 * succeed only once.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

/**
 * Binds AboutActivity views; the version row and the rate row each get their own click listener.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View versionUpdateView;
    private View rateView;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llVersionUpdate, "field 'llVersionUpdate' and method 'onClick'");
        target.llVersionUpdate = Utils.castView(view, R.id.llVersionUpdate, "field 'llVersionUpdate'", LinearLayout.class);
        // The row is kept in its own field because unbind nulls target.llVersionUpdate before it
        // removes the listener.
        versionUpdateView = view;
        view.setOnClickListener(new AboutBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llRateTheApp, "field 'llRateTheApp' and method 'onClick'");
        target.llRateTheApp = Utils.castView(view, R.id.llRateTheApp, "field 'llRateTheApp'", LinearLayout.class);
        rateView = view;
        view.setOnClickListener(new AboutBindingClickListenerAlt(this, target));
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionCode = null;
        target.llVersionUpdate = null;
        target.llRateTheApp = null;

        versionUpdateView.setOnClickListener(null);
        versionUpdateView = null;
        rateView.setOnClickListener(null);
        rateView = null;
    }
}
