/*
 * Connects AccountBandingActivity's three view fields to its layout and gives the Facebook and
 * Google rows their click listeners. Each lookup fails at once if the id is missing or the view
 * has another type. unbind empties the fields, removes both listeners through the kept rows, and
 * throws if called a second time.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

/**
 * Binds AccountBandingActivity views; the Facebook and Google rows each get their own click
 * listener.
 */
public class AccountBandingActivity_ViewBinding implements Unbinder {
    private AccountBandingActivity target;

    private View fbView;
    private View gpView;

    public AccountBandingActivity_ViewBinding(final AccountBandingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llFB, "field 'llFB' and method 'onClick'");
        target.llFB = Utils.castView(view, R.id.llFB, "field 'llFB'", LinearLayout.class);
        // Kept apart from target.llFB because unbind nulls that field before it removes the
        // listener.
        fbView = view;
        view.setOnClickListener(new AccountBandingBindingClickA(this, target));
        view = Utils.findRequiredView(source, R.id.llGP, "field 'llGP' and method 'onClick'");
        target.llGP = Utils.castView(view, R.id.llGP, "field 'llGP'", LinearLayout.class);
        gpView = view;
        view.setOnClickListener(new AccountBandingBindingClickB(this, target));
        target.tvFBName = Utils.findRequiredViewAsType(source, R.id.tvFBName, "field 'tvFBName'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountBandingActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFB = null;
        target.llGP = null;
        target.tvFBName = null;

        fbView.setOnClickListener(null);
        fbView = null;
        gpView.setOnClickListener(null);
        gpView = null;
    }
}
