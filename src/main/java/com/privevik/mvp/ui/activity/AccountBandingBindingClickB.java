/*
 * Relays a debounced click bound on the account binding layout to AccountBandingActivity.onClick
 * and hands over the view that was tapped.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBandingBindingClickB extends DebouncingOnClickListener {
    final AccountBandingActivity_ViewBinding binding;
    final AccountBandingActivity target;

    AccountBandingBindingClickB(AccountBandingActivity_ViewBinding accountBandingActivity_ViewBinding, AccountBandingActivity accountBandingActivity) {
        this.binding = accountBandingActivity_ViewBinding;
        this.target = accountBandingActivity;
    }

    /**
     * DebouncingOnClickListener suppresses quick repeat clicks, so each one that reaches this
     * method is a single forwarded tap.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
