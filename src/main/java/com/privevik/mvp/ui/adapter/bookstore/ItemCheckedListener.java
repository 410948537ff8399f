/*
 * Forwards a checkbox toggle on a book row to the callback obtained from the row holder's adapter,
 * passing the BookItem captured when the listener was built. The new checked state is not
 * forwarded. VdsAgent is notified first, then the callback.
 */
package com.privevik.mvp.ui.adapter.bookstore;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final BookAdapter.BookViewHolder holder;
    final BookItem item;

    ItemCheckedListener(BookAdapter.BookViewHolder holder, BookItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    @Instrumented
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        VdsAgent.onCheckedChanged(this, compoundButton, b);
        BookAdapter.getCallback(holder.adapter).onItemChecked(item);
    }
}
