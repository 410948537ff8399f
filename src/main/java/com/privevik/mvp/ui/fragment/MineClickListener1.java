/*
 * Click listener that hands each debounced click on one bound view of the mine tab to the
 * fragment's onClicked method.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener1 extends DebouncingOnClickListener {
    final TabFragmentMine_ViewBinding binding;
    final TabFragmentMine target;

    MineClickListener1(TabFragmentMine_ViewBinding binding, TabFragmentMine target1) {
        this.binding = binding;
        target = target1;
    }

    /**
     * The debouncing base class calls this only for clicks it lets through.
     */
    @Override
    public void doClick(View view) {
        target.onClicked(view);
    }
}
