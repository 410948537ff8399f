/*
 * Dialog button handler for the comic detail screen; it holds the activity so the button can end
 * it.
 */
package com.privevik.mvp.ui.activity.comic.detail;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Dialog button handler: it closes the dialog first, then closes the screen.
 */
final class ComicDetailDialogListener implements DialogInterface.OnClickListener {
   final ComicDetailActivity activity;

   ComicDetailDialogListener(ComicDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   @Instrumented
   public final void onClick(DialogInterface dialog, int which) {
      // The click is reported to VdsAgent before the dialog is dismissed.
      VdsAgent.onClick(this, dialog, which);
      dialog.dismiss();
      // Goes through killMyself rather than finishing the activity directly.
      this.activity.killMyself();
   }
}
