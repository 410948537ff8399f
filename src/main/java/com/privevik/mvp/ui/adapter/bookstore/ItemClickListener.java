/*
 * Forwards a tap on a book row to the adapter's callback as onItemClick, with the BookItem
 * captured at construction, after reporting the click to VdsAgent.
 */
package com.privevik.mvp.ui.adapter.bookstore;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ItemClickListener implements View.OnClickListener {

    final BookAdapter.BookViewHolder holder;
    final BookItem item;

    ItemClickListener(BookAdapter.BookViewHolder holder, BookItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        BookAdapter.getCallback(holder.adapter).onItemClick(item);
    }
}
