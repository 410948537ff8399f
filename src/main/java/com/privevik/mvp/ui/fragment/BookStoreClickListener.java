/*
 * Click listener that passes each debounced click on a bound view straight to the bookstore
 * fragment's onClick method.
 */
package com.privevik.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookStoreClickListener extends DebouncingOnClickListener {
    final TabFragmentBookStore_ViewBinding binding;
    final TabFragmentBookStore target;

    BookStoreClickListener(TabFragmentBookStore_ViewBinding binding, TabFragmentBookStore target1) {
        this.binding = binding;
        target = target1;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
