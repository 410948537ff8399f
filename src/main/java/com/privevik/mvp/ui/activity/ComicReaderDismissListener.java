/*
 * When the reader's dialog is dismissed, closes the reader unless a charge is pending or the
 * adapter holds more than two items.
 */
package com.privevik.mvp.ui.activity;

import android.content.DialogInterface;

class ComicReaderDismissListener implements DialogInterface.OnDismissListener {
    final ComicReaderActivity activity;

    ComicReaderDismissListener(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // With two items and no pending charge the screen closes, while three items keep it open.
        if (this.activity.chargePending || this.activity.readerAdapter.getItemCount() > 2) {
            return;
        }
        this.activity.killMyself();
    }
}
