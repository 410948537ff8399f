/*
 * Forwards a long press on a book row to the adapter's callback as onItemLongClick, with the
 * captured BookItem.
 */
package com.privevik.mvp.ui.adapter.bookstore;

import android.view.View;

final class ItemLongClickListener implements View.OnLongClickListener {

    final BookAdapter.BookViewHolder holder;
    final BookItem item;

    ItemLongClickListener(BookAdapter.BookViewHolder holder, BookItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        BookAdapter.getCallback(holder.adapter).onItemLongClick(item);
        // Returning true tells Android that the long press was consumed.
        return true;
    }
}
